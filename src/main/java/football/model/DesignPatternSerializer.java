/*
 * Converts DesignPattern to and from kotlinx.serialization formats. deserialize reads elements by
 * index and sets a bit for each one it reads. It then passes the values and bits to
 * DesignPattern's mask constructor, which supplies defaults for unread fields. serialize leaves
 * out a field equal to its default unless the encoder asks for defaults, so an omitted field
 * decodes back to the same value. The single instance and the two-element descriptor are built
 * together in the static block.
 */
package football.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class DesignPatternSerializer implements GeneratedSerializer {
    public static final DesignPatternSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Order matches the descriptor: a string serializer for element 0, id, and an int serializer
     * for element 1, drawableRes.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    /**
     * DesignPattern has no type parameters, so the shared empty array is returned.
     */
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        // Value 1 records that id was read and value 2 that drawableRes was read; unread locals
        // keep null and 0, and the constructor replaces them with defaults based on these bits.
        int field = 0;
        boolean reading = true;
        String value = null;
        int drawableRes = 0;

        while (reading) {
            // Elements can arrive in any order; if one repeats, the later value overwrites the
            // earlier one and the same bit is set again.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    value = input.decodeStringElement(descriptor, 0);
                    field |= 1;
                    break;
                case 1:
                    drawableRes = input.decodeIntElement(descriptor, 1);
                    field |= 2;
                    break;
                default:
                    // Any index other than 0, 1 or DECODE_DONE aborts decoding with the offending
                    // index.
                    throw new UnknownFieldException(index);
            }
        }

        // Reached only after DECODE_DONE, so a pattern is built only from a fully read structure.
        input.endStructure(descriptor);
        // For input holding only drawableRes 5, field is 2, so the result has an empty id and
        // drawableRes 5.
        return new DesignPattern(field, value, drawableRes);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        DesignPattern pattern = (DesignPattern) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(pattern, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        boolean init = true;
        // id is skipped when it equals the default empty string and the encoder does not ask for
        // defaults; for example a pattern with an empty id and drawableRes 5 writes only
        // drawableRes.
        if (!output.shouldEncodeElementDefault(descriptor, 0) && Intrinsics.areEqual(pattern.id, "")) {
            init = false;
        }

        if (init) {
            output.encodeStringElement(descriptor, 0, pattern.id);
        }

        // The same rule applies to drawableRes with default 0, reusing the flag from the id step.
        if (output.shouldEncodeElementDefault(descriptor, 1) || pattern.drawableRes != 0) {
            init = true;
        } else {
            init = false;
        }

        if (init) {
            output.encodeIntElement(descriptor, 1, pattern.drawableRes);
        }

        output.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned first because the descriptor is constructed with it.
        INSTANCE = new DesignPatternSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldenia.football.model.DesignPattern", INSTANCE, 2);
        // true marks each element optional, which matches the defaults in DesignPattern's mask
        // constructor.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("drawableRes", true);
        descriptor = serialDescriptor;
    }
}
