/*
 * Reads and writes Pitch through kotlinx.serialization. deserialize loops over element indexes
 * from the decoder, stores each value and records one bit per index, then hands the mask to the
 * Pitch bit-mask constructor, which fills defaults for unset bits. serialize writes each element
 * only when it differs from its default or the encoder asks for defaults, so omitted elements
 * decode back to those same defaults.
 */
package football.model;

import com.teldenia.football.R;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * KSerializer for Pitch with two optional elements: id at index 0 and drawableRes at index 1. Each
 * index must agree across the descriptor, childSerializers, the decode switch, the mask bit and
 * the write call.
 */
public final class PitchSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs, so the descriptor can take this instance.
     */
    public static final PitchSerializer INSTANCE = new PitchSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 2 must match the number of addElement calls; true marks each element
        // optional, so a decoder may skip it.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.teldenia.football.model.Pitch", INSTANCE, 2);
        pluginDescriptor.addElement("id", true);           // has default value ""
        pluginDescriptor.addElement("drawableRes", true);   // has default value R.drawable.ic_grass
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE,                // id
            IntSerializer.INSTANCE                    // drawableRes
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PitchSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        String id = null;
        // Only a placeholder; if bit 2 stays unset, Pitch substitutes the grass drawable.
        int drawableRes = 0;
        // bit mask of the elements read so far
        int decodableElementCount = 0;

        boolean reading = true;
        // The decoder may return indexes in any order and may repeat one, in which case the later
        // value wins; DECODE_DONE ends the loop.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    decodableElementCount |= 0x00000001;
                    break;
                case 1:
                    drawableRes = compositeDecoder.decodeIntElement(descriptor, 1);
                    decodableElementCount |= 0x00000002;
                    break;
                default:
                    // Any index other than 0, 1 or DECODE_DONE fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        // Example: input holding only drawableRes gives mask 2, so id becomes "" and drawableRes
        // keeps the decoded number.
        return new Pitch(decodableElementCount, id, drawableRes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Pitch pitch = (Pitch) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(pitch, "value");
        PluginGeneratedSerialDescriptor descriptor = PitchSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        PitchCompanion companion = Pitch.Companion;
        // Only encode id if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(pitch.id, "")) {
            // Example: an id of "" is skipped unless the encoder asks for defaults, and decoding
            // rebuilds it as "" through the unset mask bit.
            compositeEncoder.encodeStringElement(descriptor, 0, pitch.id);
        }
        // Only encode drawableRes if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || pitch.drawableRes != R.drawable.ic_grass) {
            // Skipped when equal to the grass drawable, which is also the decode default, so a
            // round trip keeps the value.
            compositeEncoder.encodeIntElement(descriptor, 1, pitch.drawableRes);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Pitch has no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
