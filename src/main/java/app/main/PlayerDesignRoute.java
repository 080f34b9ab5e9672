/*
 * Singleton destination given the pattern "player_design".
 */
package app.main;

public final class PlayerDesignRoute extends Route {
    public static final PlayerDesignRoute INSTANCE = new PlayerDesignRoute();

    public PlayerDesignRoute() {
        super("player_design");
    }
}
