/*
 * Immutable pair of strings, clubName and logo, created by SerializableWelteFenSerializer with a
 * bitmask of decoded fields and compared by value on both fields.
 */
package serialization;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class SerializableWelteFen {
    public final String clubName;
    public final String logo;
    public static final SerializableWelteFenCompanion Companion;

    public SerializableWelteFen(int seen, String clubName, String logo) {
        // Both fields are required.
        if (0x3 != (seen & 0x3)) {
            // Mask 1 means the logo element never arrived; 1 & 3 is 1, which is not 3, so
            // construction fails with a missing-field error.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3, SerializableWelteFenSerializer.descriptor);
            throw null;
        }
        this.clubName = clubName;
        this.logo = logo;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableWelteFen)) {
            return false;
        }
        final SerializableWelteFen that = (SerializableWelteFen) obj;
        final String clubName = that.clubName;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clubName, clubName)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(logo, that.logo);
    }

    @Override
    public int hashCode() {
        // The hash is clubName's hash times 31 plus logo's hash, over the same two fields that
        // equals checks.
        return clubName.hashCode()*0x1f+logo.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder();
        // The output looks like SerializableWelteFen(clubName=a, logo=b).
        b.append("SerializableWelteFen(clubName=");
        b.append(clubName);
        b.append(", logo=");
        b.append(logo);
        b.append(')');
        return b.toString();
    }

    static {
        Companion = new SerializableWelteFenCompanion();
    }
}
