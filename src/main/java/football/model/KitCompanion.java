/*
 * Gives the library the shared KitSerializer singleton for Kit.
 */
package football.model;

import kotlinx.serialization.KSerializer;

public final class KitCompanion {
    public final KSerializer serializer() {
        return KitSerializer.INSTANCE;
    }
}
