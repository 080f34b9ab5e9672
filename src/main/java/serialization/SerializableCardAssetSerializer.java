/*
 * Converts SerializableCardAsset to and from any kotlinx.serialization format using a fixed
 * descriptor of three required string elements: id, name and image_url. Decoding reads elements by
 * index in whatever order the decoder reports them, sets one bit per element in a mask, and hands
 * the mask to the SerializableCardAsset constructor, which rejects incomplete input. Encoding
 * writes the same three elements in index order. The element order in the descriptor must stay
 * aligned with childSerializers and with the indices used in both methods.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerializableCardAssetSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that instance is already set when the block passes it to
     * the descriptor; in the reverse order the descriptor would receive null.
     */
    public static final SerializableCardAssetSerializer instance = new SerializableCardAssetSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.teldenia.football.database.serialization.SerializableCardAsset", SerializableCardAssetSerializer.instance, 3);
        builder.addElement("id", false);
        builder.addElement("name", false);
        // The serial name is image_url while the Java field is imageUrl, so encoded data carries
        // the underscored key.
        builder.addElement("image_url", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {

        // Supplies one serializer for each descriptor element, in the same index order.
        return new KSerializer[]{
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE
        };

    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SerializableCardAssetSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder di = decoder.beginStructure(descriptor);
        di.decodeSequentially();
        String id = null;
        String img1 = null;
        String img = null;
        int iDx = 0;
        boolean done = true;
        while (done) {
            // Returns the next element index or DECODE_DONE. Elements may arrive in any order, and
            // a repeated element overwrites the earlier value.
            final int iNx = di.decodeElementIndex(descriptor);
            switch(iNx) {
                case 0: {
                    id = di.decodeStringElement(descriptor, 0);
                    iDx |= 1;
                    break;
                }
                case 1: {
                    img1 = di.decodeStringElement(descriptor, 1);
                    iDx |= 2;
                    break;
                }
                case 2: {
                    img = di.decodeStringElement(descriptor, 2);
                    iDx |= 4;
                    break;
                }
                case kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE:  done = false; break;
                // Any index outside 0 to 2 aborts decoding with an error.
                default: throw new kotlinx.serialization.UnknownFieldException(iNx);
            }

        }
        di.endStructure(descriptor);
        // Fields that never arrived stay null with their bit clear, so the constructor throws. For
        // example, reading only id and name gives mask 3.
        return new SerializableCardAsset(iDx, id, img1, img);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return SerializableCardAssetSerializer.descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object touch) {
        final SerializableCardAsset value = (SerializableCardAsset)touch;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = SerializableCardAssetSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.id);
        output.encodeStringElement(descriptor, 1, value.name);
        output.encodeStringElement(descriptor, 2, value.imageUrl);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
