package football.model;

import app.card.EmptySerializers;
import app.card.NullableSerializers;

import descriptors.Descriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import internal.GeneratedModelSerializer;
import internal.IntFieldSerializer;
import internal.PluginDescriptor;
import internal.StringFieldSerializer;
import lang.Checks;
import serial.Serializer;
import serial.UnknownElementException;

/**
 * Serializer for WelteFen. clubName (index 1) and badgeImageUrl (index 3) are required, while id
 * and clubNameUnaccented fall back to 0 and null. Each index must agree across the descriptor,
 * childSerializers, the decode switch, the mask bits and the writes.
 */
public final class WelteFenSerializer implements GeneratedModelSerializer {
    public static final WelteFenSerializer INSTANCE = new WelteFenSerializer();
    public static final PluginDescriptor descriptor;

    static {
        // 4 must equal the number of addElement calls. The false flags on indexes 1 and 3
        // correspond to the 0xa required mask in WelteFen.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.teldenia.football.model.WelteFen", INSTANCE, 4);
        pluginDescriptor.addElement("id", true);           // has default value 0
        pluginDescriptor.addElement("clubName", false);   // no default value
        pluginDescriptor.addElement("clubNameUnaccented", true);   // has default value null
        pluginDescriptor.addElement("badgeImageUrl", false);   // no default value
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Entries follow element index order. Only index 2 is wrapped as nullable, so it alone may
        // carry null.
        return new Serializer[]{
            IntFieldSerializer.INSTANCE,                                      // id
            StringFieldSerializer.INSTANCE,                                   // clubName
            NullableSerializers.nullable(StringFieldSerializer.INSTANCE),     // clubNameUnaccented
            StringFieldSerializer.INSTANCE                                    // badgeImageUrl
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Checks.checkParameterNotNull(decoder, "decoder");
        PluginDescriptor descriptor = WelteFenSerializer.descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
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
            int index = compositeDecoder.nextElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.readInt(descriptor, 0);
                    decodableElementCount |= 0x00000001;
                    break;
                case 1:
                    clubName = compositeDecoder.readString(descriptor, 1);
                    decodableElementCount |= 0x00000002;
                    break;
                case 2:
                    // The current local is passed in as the previous value. It is null unless
                    // index 2 appeared earlier.
                    clubNameUnaccented = (String) compositeDecoder.readNullable(descriptor, 2,
                            StringFieldSerializer.INSTANCE, clubNameUnaccented);
                    decodableElementCount |= 0x00000004;
                    break;
                case 3:
                    badgeImageUrl = compositeDecoder.readString(descriptor, 3);
                    // Example: reading all four elements gives 0xf. Without badgeImageUrl the mask
                    // is 0x7, and 0x7 & 0xa = 2, so WelteFen reports missing fields.
                    decodableElementCount |= 0x00000008;
                    break;
                default:
                    throw new UnknownElementException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        return new WelteFen(decodableElementCount, id, clubName, clubNameUnaccented, badgeImageUrl);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        WelteFen badge = (WelteFen) value;
        Checks.checkParameterNotNull(encoder, "encoder");
        Checks.checkParameterNotNull(badge, "value");
        PluginDescriptor descriptor = WelteFenSerializer.descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Only encode id if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || badge.id != 0) {
            // A skipped id decodes back to 0.
            compositeEncoder.writeInt(0, badge.id, descriptor);
        }
        // Always encode clubName
        compositeEncoder.writeString(1, badge.clubName, descriptor);
        // Only encode clubNameUnaccented if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || badge.clubNameUnaccented != null) {
            // Goes through the nullable serializer, matching readNullable on decode.
            compositeEncoder.writeNullable(descriptor, 2, StringFieldSerializer.INSTANCE, badge.clubNameUnaccented);
        }
        // Always encode badgeImageUrl
        compositeEncoder.writeString(3, badge.badgeImageUrl, descriptor);
        // clubName and badgeImageUrl are written unconditionally, since decoding fails without
        // them.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
