/*
 * Gives the library the shared LegendPlayerSerializer singleton for LegendPlayer.
 */
package football.model;

import kotlinx.serialization.KSerializer;

public final class LegendPlayerCompanion {
    public final KSerializer serializer() {
        return LegendPlayerSerializer.INSTANCE;
    }
}
