package app.hilt;

/**
 * Entry point looked up from an activity to build the Hilt view-model factory.
 */
interface ViewModelFactoryEntryPoint {
}
