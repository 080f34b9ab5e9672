/*
 * Gives callers the single shared SerializableCardAsset serializer, the same instance on every
 * call.
 */
package serialization;

import kotlinx.serialization.KSerializer;
public final class SerializableCardAssetCompanion {
    public final KSerializer serializer() {
        return SerializableCardAssetSerializer.instance;
    }
}
