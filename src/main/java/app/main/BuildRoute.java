/*
 * Singleton navigation destination whose constructor hands "Build/{tab}" to Route.
 */
package app.main;

public final class BuildRoute extends Route {
    public static final BuildRoute INSTANCE = new BuildRoute();

    public BuildRoute() {
        super("Build/{tab}");
    }
}
