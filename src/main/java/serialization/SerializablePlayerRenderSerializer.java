package serialization;

import app.card.hc_2;

import sk.a0_2;
import sk.f1_2;
import sk.u0_2;

public final class SerializablePlayerRenderSerializer implements a0_2 {
    public static final SerializablePlayerRenderSerializer instance = new SerializablePlayerRenderSerializer();
    public static final u0_2 descriptor;

    static {
        // The field count 2 must match the two names below. image_url is index 0 and name is index
        // 1.
        u0_2 builder = new u0_2("com.teldenia.football.database.serialization.SerializablePlayerRender", SerializablePlayerRenderSerializer.instance, 2);
        builder.k("image_url", false);
        builder.k("name", false);
        descriptor = builder;
    }

    @Override
    public pk.b_2[] childSerializers() {
        pk.b_2 s = f1_2.a;
        return new pk.b_2[] { s, s };
    }

    @Override
    public Object deserialize(final rk.c_2 decoder) {
        xb.c_2.B(decoder, "decoder");
        u0_2 descriptor = SerializablePlayerRenderSerializer.descriptor;
        rk.a_2 di = decoder.a(descriptor);
        di.n();
        boolean d = true;
        // Bitmask of fields read: 1 image_url, 2 name. Both together give 3.
        int i = 0;
        String im = null;
        String na = null;

        while (d) {
            int n = di.E(descriptor);
            switch (n) {
                // -1 ends the loop. Any undeclared index throws.
                case -1: {
                    d = false;
                    break;
                }
                case 0: {
                    im = di.q(descriptor, 0);
                    i |= 1;
                    break;
                }
                case 1: {
                    na = di.q(descriptor, 1);
                    i |= 2;
                    break;
                }
                default: {
                    throw new pk.h_2(n);
                }
            }
        }
        di.c(descriptor);

        // The constructor takes the image URL first, in the same order as the indexes.
        return new SerializablePlayerRender(i, im, na);
    }

    @Override
    public qk.g_2 getDescriptor() {
        return SerializablePlayerRenderSerializer.descriptor;
    }

    @Override
    public void serialize(final rk.d_2 encoder, final Object o) {
        final SerializablePlayerRender value = (SerializablePlayerRender) o;
        xb.c_2.B(encoder, "encoder");
        xb.c_2.B(value, "value");
        u0_2 descriptor = SerializablePlayerRenderSerializer.descriptor;
        rk.b_2 output = encoder.a(descriptor);
        // Writes keep descriptor order: imageUrl at 0, name at 1.
        output.z(0, value.imageUrl, descriptor);
        output.z(1, value.name, descriptor);
        output.c(descriptor);
    }

    @Override
    public pk.b_2[] typeParametersSerializers() {
        return hc_2.a;

    }
}
