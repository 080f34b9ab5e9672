/*
 * Converts SerializableWelteFen to and from kotlinx.serialization formats under the serial names
 * Club and Club Logo, which differ from the Java field names. Decoding takes elements in any
 * order, marks each with a bit, and builds the object through its bitmask-checking constructor.
 * Encoding writes clubName and then logo. The element indices in the descriptor, childSerializers,
 * deserialize and serialize must agree.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerializableWelteFenSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block so the descriptor is given this instance rather than
     * null.
     */
    public static final SerializableWelteFenSerializer instance = new SerializableWelteFenSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.teldenia.football.database.serialization.SerializableWelteFen", SerializableWelteFenSerializer.instance, 2);
        builder.addElement("Club", false);
        // Index 1, Club Logo, feeds the logo field. These strings, including the space, are the
        // keys used in encoded data.
        builder.addElement("Club Logo", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer s = StringSerializer.INSTANCE;
        return new KSerializer[] {
                s,
                s
        };
    }

    @Override
    public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SerializableWelteFenSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder di = decoder.beginStructure(descriptor);
        di.decodeSequentially();
        String club = null;
        int i = 0;
        boolean e = true;
        String club2 = null;
        while (e) {
            int n = di.decodeElementIndex(descriptor);
            switch (n) {
                case 0: {
                    // club2 holds element 0, the club name; club further down holds element 1, the
                    // logo.
                    club2 = di.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                }
                case 1: {
                    club = di.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                }
                case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE: {
                    e = false;
                    break;
                }
                default: {
                    // Any index outside 0 and 1 ends decoding with an error.
                    throw new kotlinx.serialization.UnknownFieldException(n);
                }
            }
        }
        di.endStructure(descriptor);

        // The argument order puts club2 into clubName and club into logo. For example, reading
        // only Club gives i = 1 and a missing-field error.
        return new SerializableWelteFen(i, club2, club);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return SerializableWelteFenSerializer.descriptor;
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object o) {
        final SerializableWelteFen value = (SerializableWelteFen) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = SerializableWelteFenSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.clubName);
        output.encodeStringElement(descriptor, 1, value.logo);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
