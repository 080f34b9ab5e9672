package app.main;

/**
 * A navigation event the view models emit and NavEventCollector turns into a navigate or
 * popBackStack call (HomeRoute, BuildRoute, KitDesignRoute, RootRoute, ...).
 */
public interface NavDestination {
}
