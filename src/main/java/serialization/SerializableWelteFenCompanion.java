/*
 * Returns the one shared SerializableWelteFenSerializer instance on every call.
 */
package serialization;

import kotlinx.serialization.KSerializer;
public final class SerializableWelteFenCompanion {
    public final KSerializer serializer() {
        return SerializableWelteFenSerializer.instance;
    }
}
