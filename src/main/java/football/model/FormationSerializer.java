/*
 * Converts Formation to and from a kotlinx.serialization structure of three elements: id,
 * drawableRes and index. Only index is required. On output, id and drawableRes are left out when
 * they hold their defaults, unless the format asks for defaults. On input, the Formation mask
 * constructor restores whatever was left out, so a round trip keeps all three values.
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

public final class FormationSerializer implements GeneratedSerializer {
    public static final FormationSerializer INSTANCE = new FormationSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order sets the indices to 0, 1 and 2; true marks id and drawableRes as optional,
        // and false makes index required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldenia.football.model.Formation", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("drawableRes", true);
        pluginGeneratedSerialDescriptor.addElement("index", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Serializers in index order: a string for id, then ints for drawableRes and index.
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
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
        int index = 0;
        int presentMask = 0;
        while (decoding) {
            // Each decoded element sets its own bit, 1 for id, 2 for drawableRes and 4 for index;
            // a repeated element simply overwrites the earlier value.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (iDecodeElementIndex == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                presentMask |= 1;
            } else if (iDecodeElementIndex == 1) {
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                presentMask |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // An index past 2 means the decoder reported an element that this descriptor
                    // does not declare, and decoding stops with an error.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                index = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                presentMask |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The placeholders for absent elements (a null id and a drawableRes of 0) never reach the
        // object, because the constructor reads the mask and substitutes the defaults; an absent
        // index makes it throw.
        return new Formation(presentMask, strDecodeStringElement, iDecodeIntElement, index);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Formation self = (Formation) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        FormationCompanion companion = Formation.Companion;
        // For example, when the format does not encode defaults, Formation("", R.drawable.ic_442,
        // 2) is written as index alone, and decoding that output gives back an equal Formation.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(self.id, "")) {
            compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, self.id);
        }
        // This comparison value must stay equal to the default in the Formation mask constructor,
        // or an omitted drawableRes would decode as a different value.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || self.drawableRes != R.drawable.ic_442) {
            compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, self.drawableRes);
        }
        // index has no default and is always written, matching its required flag in the
        // descriptor.
        compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, self.index);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
