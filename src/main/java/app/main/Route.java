/*
 * Base class for the singleton destinations NavEventCollector compares against.
 */
package app.main;

public abstract class Route implements NavDestination {

    public Route(String route) {
    }
}
