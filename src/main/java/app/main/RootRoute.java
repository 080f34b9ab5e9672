/*
 * Singleton destination that makes NavEventCollector kinds 1 and 2 pop the back stack.
 */
package app.main;

public final class RootRoute implements NavDestination {
    public static final RootRoute INSTANCE = new RootRoute();

    public RootRoute() {
    }
}
