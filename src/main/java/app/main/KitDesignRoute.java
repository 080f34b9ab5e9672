/*
 * Singleton destination given the pattern "kit_design" for kit design.
 */
package app.main;

public final class KitDesignRoute extends Route {
    public static final KitDesignRoute INSTANCE = new KitDesignRoute();

    public KitDesignRoute() {
        super("kit_design");
    }
}
