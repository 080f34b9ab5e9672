package app.hilt;

/**
 * Marker interface extending the view-model factory entry point.
 */
public interface ActivityEntryPoint extends ViewModelFactoryEntryPoint {}
