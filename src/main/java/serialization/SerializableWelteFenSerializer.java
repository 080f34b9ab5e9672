package serialization;

import app.card.hc_2;

import sk.a0_2;
import sk.f1_2;
import sk.u0_2;

public final class SerializableWelteFenSerializer implements a0_2 {
    public static final SerializableWelteFenSerializer instance = new SerializableWelteFenSerializer();
    public static final u0_2 descriptor;

    static {
        // The field count 2 must match the two names below and the indexes 0 and 1 used in both
        // directions.
        u0_2 builder = new u0_2("com.teldenia.football.database.serialization.SerializableWelteFen", SerializableWelteFenSerializer.instance, 2);
        // Serial names are used exactly as written, including the capital and the space in "Club
        // Logo". They differ from clubName and logo.
        builder.k("Club", false);
        builder.k("Club Logo", false);
        descriptor = builder;
    }

    @Override
    public pk.b_2[] childSerializers() {
        pk.b_2 s = f1_2.a;
        return new pk.b_2[] {
                s,
                s
        };
    }

    @Override
    public Object deserialize(final rk.c_2 decoder) {
        xb.c_2.B(decoder, "decoder");
        u0_2 descriptor = SerializableWelteFenSerializer.descriptor;
        final rk.a_2 di = decoder.a(descriptor);
        di.n();
        String club = null;
        // Bitmask of fields read: 1 for Club, 2 for Club Logo. Both together give 3.
        int i = 0;
        boolean e = true;
        // club2 holds index 0 (Club) and club holds index 1 (Club Logo), so the constructor
        // receives club2 first.
        String club2 = null;
        while (e) {
            int n = di.E(descriptor);
            switch (n) {
                case 0: {
                    club2 = di.q(descriptor, 0);
                    i |= 1;
                    break;
                }
                case 1: {
                    club = di.q(descriptor, 1);
                    i |= 2;
                    break;
                }
                // -1 ends the loop. Any other undeclared index throws.
                case -1: {
                    e = false;
                    break;
                }
                default: {
                    throw new pk.h_2(n);
                }
            }
        }
        di.c(descriptor);

        return new SerializableWelteFen(i, club2, club);
    }

    @Override
    public qk.g_2 getDescriptor() {
        return SerializableWelteFenSerializer.descriptor;
    }

    @Override
    public void serialize(final rk.d_2 encoder, final Object o) {
        final SerializableWelteFen value = (SerializableWelteFen) o;
        xb.c_2.B(encoder, "encoder");
        xb.c_2.B(value, "value");
        u0_2 descriptor = SerializableWelteFenSerializer.descriptor;
        final rk.b_2 output = encoder.a(descriptor);
        // Writes keep descriptor order: index 0 clubName, then index 1 logo.
        output.z(0, value.clubName, descriptor);
        output.z(1, value.logo, descriptor);
        output.c(descriptor);
    }

    @Override
    public pk.b_2[] typeParametersSerializers() {
        return hc_2.a;
    }
}
