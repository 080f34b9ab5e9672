package football.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
 * KSerializer for WelteFen. clubName (index 1) and badgeImageUrl (index 3) are required, while id
 * and clubNameUnaccented fall back to 0 and null. Each index must agree across the descriptor,
 * childSerializers, the decode switch, the mask bits and the writes.
 */
public final class WelteFenSerializer implements GeneratedSerializer {
    public static final WelteFenSerializer INSTANCE = new WelteFenSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // 4 must equal the number of addElement calls. The false flags on indexes 1 and 3
        // correspond to the 0xa required mask in WelteFen.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.teldenia.football.model.WelteFen", INSTANCE, 4);
        pluginDescriptor.addElement("id", true);           // has default value 0
        pluginDescriptor.addElement("clubName", false);   // no default value
        pluginDescriptor.addElement("clubNameUnaccented", true);   // has default value null
        pluginDescriptor.addElement("badgeImageUrl", false);   // no default value
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element index order. Only index 2 is wrapped as nullable, so it alone may
        // carry null.
        return new KSerializer[]{
            IntSerializer.INSTANCE,                                      // id
            StringSerializer.INSTANCE,                                   // clubName
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),     // clubNameUnaccented
            StringSerializer.INSTANCE                                    // badgeImageUrl
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = WelteFenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        int id = 0;
        String clubName = null;
        String clubNameUnaccented = null;
        String badgeImageUrl = null;
        // bit mask of the elements read so far
        int decodableElementCount = 0;

        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Elements may come in any order, and a repeated index overwrites
            // the earlier value. Missing required elements are not caught here; the WelteFen
            // constructor catches them.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeIntElement(descriptor, 0);
                    decodableElementCount |= 0x00000001;
                    break;
                case 1:
                    clubName = compositeDecoder.decodeStringElement(descriptor, 1);
                    decodableElementCount |= 0x00000002;
                    break;
                case 2:
                    // The current local is passed in as the previous value. It is null unless
                    // index 2 appeared earlier.
                    clubNameUnaccented = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, clubNameUnaccented);
                    decodableElementCount |= 0x00000004;
                    break;
                case 3:
                    badgeImageUrl = compositeDecoder.decodeStringElement(descriptor, 3);
                    // Example: reading all four elements gives 0xf. Without badgeImageUrl the mask
                    // is 0x7, and 0x7 & 0xa = 2, so WelteFen reports missing fields.
                    decodableElementCount |= 0x00000008;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        return new WelteFen(decodableElementCount, id, clubName, clubNameUnaccented, badgeImageUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WelteFen badge = (WelteFen) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(badge, "value");
        PluginGeneratedSerialDescriptor descriptor = WelteFenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Only encode id if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || badge.id != 0) {
            // A skipped id decodes back to 0.
            compositeEncoder.encodeIntElement(descriptor, 0, badge.id);
        }
        // Always encode clubName
        compositeEncoder.encodeStringElement(descriptor, 1, badge.clubName);
        // Only encode clubNameUnaccented if it's not the default value
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || badge.clubNameUnaccented != null) {
            // Goes through the nullable serializer, matching readNullable on decode.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, badge.clubNameUnaccented);
        }
        // Always encode badgeImageUrl
        compositeEncoder.encodeStringElement(descriptor, 3, badge.badgeImageUrl);
        // clubName and badgeImageUrl are written unconditionally, since decoding fails without
        // them.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
