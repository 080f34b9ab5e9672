/*
 * Singleton destination that passes null to Route; NavEventCollector maps it to "login".
 */
package app.main;

public final class LoginRoute extends Route {
    public static final LoginRoute INSTANCE = new LoginRoute();

    protected LoginRoute() {
        super(null);
    }
}
