/*
 * Converts SerializablePlayerRender to and from kotlinx.serialization formats with a descriptor of
 * two required string elements, image_url and then name. Decoding loops over the element indices
 * the decoder reports, stores each string, sets its bit, and then builds the object; the
 * constructor throws when a bit is missing. Encoding writes both elements in index order. The
 * descriptor, childSerializers and both methods all depend on image_url being index 0 and name
 * being index 1.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerializablePlayerRenderSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block, which passes instance to the descriptor; in the reverse order
     * the descriptor would get null.
     */
    public static final SerializablePlayerRenderSerializer instance = new SerializablePlayerRenderSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.teldenia.football.database.serialization.SerializablePlayerRender", SerializablePlayerRenderSerializer.instance, 2);
        builder.addElement("image_url", false);
        builder.addElement("name", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer s = StringSerializer.INSTANCE;
        // Both elements are non-null strings, so the same serializer fills both slots.
        return new KSerializer[] { s, s };
    }

    @Override
    public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SerializablePlayerRenderSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder di = decoder.beginStructure(descriptor);
        di.decodeSequentially();
        boolean d = true;
        int i = 0;
        String im = null;
        String na = null;

        while (d) {
            // Elements may come in any order. DECODE_DONE ends the loop, and a repeated index
            // replaces the earlier value.
            int n = di.decodeElementIndex(descriptor);
            switch (n) {
                case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE: {
                    d = false;
                    break;
                }
                case 0: {
                    im = di.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                }
                case 1: {
                    na = di.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                }
                default: {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new kotlinx.serialization.UnknownFieldException(n);
                }
            }
        }
        di.endStructure(descriptor);

        // Example: input with only image_url gives i = 1, and the constructor throws because bit 2
        // is clear.
        return new SerializablePlayerRender(i, im, na);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return SerializablePlayerRenderSerializer.descriptor;
    }

    @Override
    public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object o) {
        final SerializablePlayerRender value = (SerializablePlayerRender) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = SerializablePlayerRenderSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // Index 0 holds imageUrl to match the first addElement call; writing name here instead
        // would swap the two fields when the data is read back.
        output.encodeStringElement(descriptor, 0, value.imageUrl);
        output.encodeStringElement(descriptor, 1, value.name);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    }
}
