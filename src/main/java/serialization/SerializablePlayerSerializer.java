/*
 * Converts SerializablePlayer to and from kotlinx.serialization formats using a descriptor of two
 * elements: player_name, a required string, and player_image_url, a required element whose value
 * may be null. Decoding collects elements in the order the decoder reports them, sets one bit per
 * element seen, and passes the mask and values to the SerializablePlayer constructor. Encoding
 * writes both elements every time and hands the image URL, null included, to
 * encodeNullableSerializableElement.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerializablePlayerSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, so the descriptor receives this instance rather than null.
     */
    public static final SerializablePlayerSerializer instance = new SerializablePlayerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.teldenia.football.database.serialization.SerializablePlayer", SerializablePlayerSerializer.instance, 2);
        builder.addElement("player_name", false);
        // Passing false makes the element itself required; a null value is allowed only through
        // the nullable serializer used for index 1.
        builder.addElement("player_image_url", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer s = StringSerializer.INSTANCE;
        // Index 1 is wrapped with getNullable so player_image_url accepts null, while index 0
        // stays non-null.
        return new KSerializer[] { s, BuiltinSerializersKt.getNullable(s) };
    }

    @Override
    public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SerializablePlayerSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder di = decoder.beginStructure(descriptor);
        di.decodeSequentially();
        String na = null;
        String im = null;

        boolean d = true;
        int i = 0;
        while (d) {
            int n = di.decodeElementIndex(descriptor);
            switch (n) {
                case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE: {
                    d = false;
                    break;
                }
                case 0: {
                    na = di.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                }
                case 1: {
                    // Passes the current value as the previous one, which is null unless the
                    // element appeared earlier. The bit is set even when the decoded value is
                    // null, so an explicit null counts as present.
                    im = (String) di.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, im);
                    i |= 2;
                    break;
                }
                default: {
                    // Rejects any index other than 0 or 1.
                    throw new kotlinx.serialization.UnknownFieldException(n);
                }
            }
        }
        di.endStructure(descriptor);

        // Example: input with a player_name and player_image_url set to null gives i = 3 and im =
        // null, which the constructor accepts.
        return new SerializablePlayer(i, na, im);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return SerializablePlayerSerializer.descriptor;
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object o) {
        final SerializablePlayer value = (SerializablePlayer) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = SerializablePlayerSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.playerName);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.playerImageUrl);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
