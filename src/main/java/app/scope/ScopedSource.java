package app.scope;

import inject.InstanceProvider;

/**
 * Marker for sources that get wrapped by {@link ScopedProvider}.
 */
public interface ScopedSource extends InstanceProvider {
}
