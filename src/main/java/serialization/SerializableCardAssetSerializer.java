package serialization;

import app.card.hc_2;

import sk.a0_2;
import sk.f1_2;
import sk.u0_2;

public final class SerializableCardAssetSerializer implements a0_2 {
    public static final SerializableCardAssetSerializer instance = new SerializableCardAssetSerializer();
    public static final u0_2 descriptor;

    static {
        // The field count 3 must match the three k calls below and the indexes 0 to 2 used in
        // deserialize and serialize.
        u0_2 builder = new u0_2("com.teldenia.football.database.serialization.SerializableCardAsset", SerializableCardAssetSerializer.instance, 3);
        // These serial names, not the Java field names, identify each field. Call order sets the
        // indexes, e.g. image_url is 2.
        builder.k("id", false);
        builder.k("name", false);
        builder.k("image_url", false);
        descriptor = builder;
    }

    @Override
    public pk.b_2[] childSerializers() {

        // One entry per field, in index order.
        return new pk.b_2[]{
                f1_2.a, f1_2.a, f1_2.a
        };

    }

    @Override
    public Object deserialize(rk.c_2 decoder) {
        xb.c_2.B(decoder, "decoder");
        u0_2 descriptor = SerializableCardAssetSerializer.descriptor;
        final rk.a_2 di = decoder.a(descriptor);
        di.n();
        String id = null;
        String img1 = null;
        String img = null;
        // Bitmask of fields read: 1 id, 2 name, 4 image_url. All three together give 7, which the
        // constructor requires.
        int iDx = 0;
        boolean done = true;
        while (done) {
            final int iNx = di.E(descriptor);
            switch(iNx) {
                case 0: {
                    id = di.q(descriptor, 0);
                    iDx |= 1;
                    break;
                }
                case 1: {
                    img1 = di.q(descriptor, 1);
                    iDx |= 2;
                    break;
                }
                case 2: {
                    img = di.q(descriptor, 2);
                    iDx |= 4;
                    break;
                }
                // -1 ends the loop. Any index not declared in the descriptor throws.
                case -1:  done = false; break;
                default: throw new pk.h_2(iNx);
            }

        }
        di.c(descriptor);
        // The bitmask is passed on so the constructor can reject input that lacks a field.
        return new SerializableCardAsset(iDx, id, img1, img);
    }

    @Override
    public qk.g_2 getDescriptor() {
        return SerializableCardAssetSerializer.descriptor;
    }

    @Override
    public void serialize(rk.d_2 encoder, Object touch) {
        final SerializableCardAsset value = (SerializableCardAsset)touch;
        xb.c_2.B(encoder, "encoder");
        xb.c_2.B(value, "value");
        u0_2 descriptor = SerializableCardAssetSerializer.descriptor;
        final rk.b_2 output = encoder.a(descriptor);
        // Writes follow index order 0, 1, 2, matching the descriptor.
        output.z(0, value.id, descriptor);
        output.z(1, value.name, descriptor);
        output.z(2, value.imageUrl, descriptor);
        output.c(descriptor);
    }

    @Override
    public pk.b_2[] typeParametersSerializers() {
        return hc_2.a;
    }
}
