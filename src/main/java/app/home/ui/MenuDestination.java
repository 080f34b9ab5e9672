/*
 * Menu tab singleton with the route "menu" and the hamburger drawable as its icon.
 */
package app.home.ui;

import com.teldenia.football.R;

public final class MenuDestination extends Destination {
    public static final MenuDestination INSTANCE = new MenuDestination();

    public MenuDestination() {
        super("menu", R.drawable.hamburger);
    }
}
