package serialization;

import app.card.h1_2;
import app.card.hc_2;

import sk.a0_2;
import sk.f1_2;
import sk.u0_2;

public final class SerializablePlayerSerializer implements a0_2 {
    public static final SerializablePlayerSerializer instance = new SerializablePlayerSerializer();
    public static final u0_2 descriptor;

    static {
        // The field count 2 must match the two names below and the indexes used in deserialize and
        // serialize.
        u0_2 builder = new u0_2("com.teldenia.football.database.serialization.SerializablePlayer", SerializablePlayerSerializer.instance, 2);
        builder.k("player_name", false);
        builder.k("player_image_url", false);
        descriptor = builder;
    }

    @Override
    public pk.b_2[] childSerializers() {
        pk.b_2 s = f1_2.a;
        // Index 1 uses a different serializer and different read and write calls from index 0.
        // Keep childSerializers, deserialize and serialize in step.
        return new pk.b_2[] { s, h1_2.d(s) };
    }

    @Override
    public Object deserialize(final rk.c_2 decoder) {
        xb.c_2.B(decoder, "decoder");
        u0_2 descriptor = SerializablePlayerSerializer.descriptor;
        rk.a_2 di = decoder.a(descriptor);
        di.n();
        String na = null;
        String im = null;

        boolean d = true;
        // Bitmask of fields read: 1 player_name, 2 player_image_url. Both together give 3.
        int i = 0;
        while (d) {
            int n = di.E(descriptor);
            switch (n) {
                // -1 ends the loop. Any undeclared index throws.
                case -1: {
                    d = false;
                    break;
                }
                case 0: {
                    na = di.q(descriptor, 0);
                    i |= 1;
                    break;
                }
                case 1: {
                    // Bit 2 is set whenever index 1 appears, even if the value read is null.
                    im = (String) di.u(descriptor, 1, f1_2.a, im);
                    i |= 2;
                    break;
                }
                default: {
                    throw new pk.h_2(n);
                }
            }
        }
        di.c(descriptor);

        return new SerializablePlayer(i, na, im);
    }

    @Override
    public qk.g_2 getDescriptor() {
        return SerializablePlayerSerializer.descriptor;
    }

    @Override
    public void serialize(final rk.d_2 encoder, final Object o) {
        final SerializablePlayer value = (SerializablePlayer) o;
        xb.c_2.B(encoder, "encoder");
        xb.c_2.B(value, "value");
        u0_2 descriptor = SerializablePlayerSerializer.descriptor;
        rk.b_2 output = encoder.a(descriptor);
        output.z(0, value.playerName, descriptor);
        // Index 1 goes through the same serializer named in childSerializers.
        output.q(descriptor, 1, f1_2.a, value.playerImageUrl);
        output.c(descriptor);
    }

    @Override
    public pk.b_2[] typeParametersSerializers() {
        return hc_2.a;
    }
}
