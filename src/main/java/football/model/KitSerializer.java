/*
 * Converts Kit to and from a kotlinx.serialization structure of two optional elements, id and
 * drawableRes. On output, each element that holds its default is dropped unless the format asks
 * for defaults. On input, the elements that appear are recorded in a bit mask, and Kit's
 * deserializing constructor fills in the rest, so even an empty structure decodes to a Kit.
 */
package football.model;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.teldenia.football.R;

public final class KitSerializer implements GeneratedSerializer {
    public static final KitSerializer INSTANCE = new KitSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order fixes id at index 0 and drawableRes at index 1; true marks both as
        // optional, which is why the Kit constructor requires no bit.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldenia.football.model.Kit", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("drawableRes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in index order: a string for id and an int for drawableRes.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoderBeginStructure.decodeSequentially();
        String strDecodeStringElement = null;
        boolean decoding = true;
        int iDecodeIntElement = 0;
        int presentMask = 0;
        while (decoding) {
            // Elements may come in any order; each sets its bit, 1 for id and 2 for drawableRes,
            // and a repeat overwrites the earlier value.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (iDecodeElementIndex == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                presentMask |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // An index other than 0 or 1 is not part of this descriptor, and decoding
                    // stops with an error.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                presentMask |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The null and 0 placeholders for absent elements are replaced by the constructor's
        // defaults, so they never end up in the Kit.
        return new Kit(presentMask, strDecodeStringElement, iDecodeIntElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Kit self = (Kit) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KitCompanion companion = Kit.Companion;
        // For example, when defaults are not encoded, Kit("", R.drawable.ic_kit_base) writes an
        // empty structure, and decoding that returns an equal Kit.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(self.id, "")) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, self.id);
        }
        // This comparison value has to match the default in the Kit mask constructor; if the two
        // differed, an omitted drawableRes would come back changed.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || self.drawableRes != R.drawable.ic_kit_base) {
            compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, self.drawableRes);
        }
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
