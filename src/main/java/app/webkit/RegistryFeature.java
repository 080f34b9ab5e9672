/*
 * Adds no members; constructing one still registers it in InstanceRegistry.INSTANCES.
 */
package app.webkit;

public final class RegistryFeature extends InstanceRegistry {
}
