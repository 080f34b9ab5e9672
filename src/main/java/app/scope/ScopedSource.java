package app.scope;

import javax.inject.Provider;

/**
 * Marker for sources that get wrapped by {@link ScopedProvider}.
 */
public interface ScopedSource extends Provider {
}
