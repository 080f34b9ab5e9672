/*
 * Converts LegendPlayer to and from a kotlinx.serialization structure of four elements: name,
 * nameUnaccented, image_url and isFavorite. Decoding gathers the elements in any order, tracks
 * which ones appeared in a bit mask and passes everything to LegendPlayer's mask constructor.
 * Encoding always writes the two required strings. It writes the optional ones only when they
 * differ from null and false, or when the format asks for defaults.
 */
package football.model;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LegendPlayerSerializer implements GeneratedSerializer {
    public static final LegendPlayerSerializer INSTANCE = new LegendPlayerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order fixes the indices 0 to 3; name and image_url are required, while
        // nameUnaccented and isFavorite are optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldenia.football.model.LegendPlayer", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("nameUnaccented", true);
        // The serialized key is image_url, but the object field that serialize reads is imageUrl,
        // so input must use the underscore form.
        pluginGeneratedSerialDescriptor.addElement("image_url", false);
        pluginGeneratedSerialDescriptor.addElement("isFavorite", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 1 uses the nullable wrapper around the string serializer, so nameUnaccented may be
        // an explicit null in the input; the other elements use plain string and boolean
        // serializers.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoderBeginStructure.decodeSequentially();
        String name = null;
        String nameUnaccented = null;
        String imageUrl = null;
        int presentMask = 0;
        // Placeholders for absent elements are null strings and false; the mask tells the
        // constructor which values were actually decoded.
        boolean isFavorite = false;
        boolean decoding = true;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (iDecodeElementIndex == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (iDecodeElementIndex == 0) {
                name = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                presentMask |= 1;
            } else if (iDecodeElementIndex == 1) {
                // Passes the current value in as the previous one and accepts an explicit null,
                // which still sets bit 2. An explicit null and an absent element both leave
                // nameUnaccented null, but only the explicit null sets the bit.
                nameUnaccented = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, nameUnaccented);
                presentMask |= 2;
            } else if (iDecodeElementIndex == 2) {
                imageUrl = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                presentMask |= 4;
            } else {
                if (iDecodeElementIndex != 3) {
                    // Any index above 3 lies outside the descriptor and aborts decoding.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                isFavorite = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                presentMask |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For example, input with only name and image_url yields mask 1 | 4 = 5, with
        // nameUnaccented null and isFavorite false.
        return new LegendPlayer(presentMask, name, nameUnaccented, imageUrl, isFavorite);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LegendPlayer self = (LegendPlayer) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, self.name);
        // Left out when null unless the format encodes defaults; in that case an explicit null is
        // written through the nullable path.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || self.nameUnaccented != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, self.nameUnaccented);
        }
        // image_url is required, so it is written every time, like name above.
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, self.imageUrl);
        // Written only when true or when defaults are encoded, so a false flag leaves no key in
        // the output.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || self.isFavorite) {
            compositeEncoderBeginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, self.isFavorite);
        }
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
