/*
 * Singleton destination with pattern "home/{savedTeamId}"; NavEventCollector opens it as "home/0".
 */
package app.main;

public final class HomeRoute extends Route {
    public static final HomeRoute INSTANCE = new HomeRoute();

    public HomeRoute() {
        super("home/{savedTeamId}");
    }
}
