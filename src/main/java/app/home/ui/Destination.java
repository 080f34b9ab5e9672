/*
 * Base for navigation tabs: pairs a route string with an icon resource id, both fixed at
 * construction.
 */
package app.home.ui;

public abstract class Destination {
    public final int iconRes;
    public final String route;

    public Destination(String str, int i) {
        this.route = str;
        this.iconRes = i;
    }
}
