package serialization;

public final class SerializableWelteFenCompanion {
    /**
     * Always returns the one shared instance rather than creating a new one.
     */
    public final pk.b_2 serializer() {
        return SerializableWelteFenSerializer.instance;
    }
}
