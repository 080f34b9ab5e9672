package serialization;

public final class SerializableCardAssetCompanion {
    /**
     * Always returns the one shared instance rather than creating a new one.
     */
    public final pk.b_2 serializer() {
        return SerializableCardAssetSerializer.instance;
    }
}
