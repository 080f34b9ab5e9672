/*
 * Hands out the single SerializablePlayerRenderSerializer instance shared by every caller.
 */
package serialization;

import kotlinx.serialization.KSerializer;
public final class SerializablePlayerRenderCompanion {
    public final KSerializer serializer() {
        return SerializablePlayerRenderSerializer.instance;
    }
}
