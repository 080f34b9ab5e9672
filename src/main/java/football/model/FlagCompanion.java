/*
 * Gives the library the shared FlagSerializer singleton for Flag.
 */
package football.model;

import kotlinx.serialization.KSerializer;

public final class FlagCompanion {
    public final KSerializer serializer() {
        return FlagSerializer.INSTANCE;
    }
}
