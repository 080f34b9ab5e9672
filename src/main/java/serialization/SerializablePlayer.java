/*
 * Holds a player name and an image URL built by SerializablePlayerSerializer, which passes a
 * bitmask of the fields it decoded. The constructor rejects the input if bit 1 or bit 2 is clear;
 * for example, mask 1 means only the name arrived.
 */
package serialization;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class SerializablePlayer {
    public final String playerName;
    public final String playerImageUrl;
    public static final SerializablePlayerCompanion Companion;

    public SerializablePlayer(final int seen, final String playerName, final String playerImageUrl) {
        // Both fields must be present, the image URL may be null.
        if (0x3 != (seen & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3, SerializablePlayerSerializer.descriptor);
            throw null;
        }
        this.playerName = playerName;
        this.playerImageUrl = playerImageUrl;
    }

    static {
        Companion = new SerializablePlayerCompanion();
    }
}
