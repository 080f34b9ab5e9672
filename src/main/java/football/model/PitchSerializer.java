package football.model;

import app.card.EmptySerializers;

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
 * Serializer for Pitch with two optional elements: id at index 0 and drawableRes at index 1. Each
 * index must agree across the descriptor, childSerializers, the decode switch, the mask bit and
 * the write call.
 */
public final class PitchSerializer implements GeneratedModelSerializer {
    public static final PitchSerializer INSTANCE = new PitchSerializer();
    public static final PluginDescriptor descriptor;

    static {
        // 2 must equal the number of addElement calls. A true flag marks an element as optional,
        // so it falls back to a default when missing.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.teldenia.football.model.Pitch", INSTANCE, 2);
        pluginDescriptor.addElement("id", true);           // has default value ""
        pluginDescriptor.addElement("drawableRes", true);   // has default value 2131166014
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Entries follow element index order.
        return new Serializer[]{
            StringFieldSerializer.INSTANCE,                // id
            IntFieldSerializer.INSTANCE                    // drawableRes
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Checks.checkParameterNotNull(decoder, "decoder");
        PluginDescriptor descriptor = PitchSerializer.descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();

        String id = null;
        int drawableRes = 0;
        // bit mask of the elements read so far
        int decodableElementCount = 0;

        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Elements may arrive in any order, and a repeated index overwrites
            // the earlier value. Any index other than 0 or 1 throws.
            int index = compositeDecoder.nextElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.readString(descriptor, 0);
                    decodableElementCount |= 0x00000001;
                    break;
                case 1:
                    drawableRes = compositeDecoder.readInt(descriptor, 1);
                    // Example: if only drawableRes is read, the mask is 2, so Pitch uses "" for
                    // id.
                    decodableElementCount |= 0x00000002;
                    break;
                default:
                    throw new UnknownElementException(index);
            }
        }

        compositeDecoder.endStructure(descriptor);

        // The mask goes first so Pitch can tell which arguments were actually read.
        return new Pitch(decodableElementCount, id, drawableRes);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Pitch pitch = (Pitch) value;
        Checks.checkParameterNotNull(encoder, "encoder");
        Checks.checkParameterNotNull(pitch, "value");
        PluginDescriptor descriptor = PitchSerializer.descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);
        PitchCompanion companion = Pitch.Companion;
        // Only encode id if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || !Checks.areEqual(pitch.id, "")) {
            // Skipped when equal to the default unless defaults are requested. Decoding restores
            // the same default from the clear mask bit, so this literal must match the one in
            // Pitch.
            compositeEncoder.writeString(0, pitch.id, descriptor);
        }
        // Only encode drawableRes if it's not the default value
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || pitch.drawableRes != 2131166014) {
            compositeEncoder.writeInt(1, pitch.drawableRes, descriptor);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
