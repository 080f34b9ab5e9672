/*
 * Returns the shared SerializablePlayerSerializer singleton, the same instance on every call.
 */
package serialization;

import kotlinx.serialization.KSerializer;
public final class SerializablePlayerCompanion {
    public final KSerializer serializer() {
        return SerializablePlayerSerializer.instance;
    }
}
