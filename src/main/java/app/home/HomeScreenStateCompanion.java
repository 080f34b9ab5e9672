/*
 * Gives Java a companion-style object for HomeScreenState's serialization.
 */
package app.home;

import kotlinx.serialization.KSerializer;

public final class HomeScreenStateCompanion {
    /**
     * Returns the one shared serializer instance for HomeScreenState.
     */
    public final KSerializer serializer() {
        return HomeScreenStateSerializer.INSTANCE;
    }
}
