/*
 * Immutable pair of an ISO code string and a name, serialized through FlagSerializer, with
 * equality, hashing and a string form over both fields.
 */
package football.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Flag {
    public static final FlagCompanion Companion = new FlagCompanion();
    public final String isoCode;
    public final String name;

    // Used by the generated serializer; the mask tells which fields were present.
    public Flag(int presentMask, String isoCode, String name) {
        // Both fields are required, so the low two bits must both be set: a mask of 1 (only
        // isoCode decoded) or 2 fails with a missing-field error that names
        // FlagSerializer.descriptor.
        if (3 != (presentMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 3, FlagSerializer.descriptor);
            throw null;
        }
        this.isoCode = isoCode;
        this.name = name;
    }

    public Flag(String isoCode, String name) {
        Intrinsics.checkNotNullParameter(isoCode, "isoCode");
        Intrinsics.checkNotNullParameter(name, "name");
        this.isoCode = isoCode;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Flag)) {
            return false;
        }
        Flag flag = (Flag) other;
        return Intrinsics.areEqual(this.isoCode, flag.isoCode) && Intrinsics.areEqual(this.name, flag.name);
    }

    @Override
    public final int hashCode() {
        // Equal flags hash equally; for example, an isoCode hashing to 97 and a name hashing to 98
        // give 97 * 31 + 98 = 3105.
        return this.name.hashCode() + (this.isoCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String isoCode = this.isoCode;
        String name = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("Flag(isoCode=");
        sb.append(isoCode);
        sb.append(", name=");
        return sb.append(name).append(')').toString();
    }
}
