/*
 * Pairs a string id with an int drawable resource value. Its one constructor takes a presence
 * bitmask plus the values, as a kotlinx.serialization decoder supplies them. Both fields are
 * optional: a missing id becomes the empty string and a missing drawableRes becomes 0, so input
 * with neither yields an empty id and 0.
 */
package football.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DesignPattern {
    public static final DesignPatternCompanion Companion = new DesignPatternCompanion();
    public final String id;
    public final int drawableRes;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DesignPattern(id=").append(this.id).append(", drawableRes=").append(this.drawableRes).append(')');
        return sb.toString();
    }

    /**
     * Bit 0 of seen marks id as present and bit 1 marks drawableRes; for example seen = 2 keeps
     * the given drawableRes but sets id to the empty string.
     */
    public DesignPattern(int seen, String id, int drawableRes) {
        // The required mask is 0 because both fields are optional, so this test is false for every
        // seen value and no input is rejected here.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DesignPatternSerializer.descriptor);
            throw null; // Unreachable
        } else {
            if ((seen & 1) == 0) {
                this.id = "";
            } else {
                this.id = id;
            }

            if ((seen & 2) == 0) {
                this.drawableRes = 0;
            } else {
                this.drawableRes = drawableRes;
            }

        }
    }

    /**
     * Hashes id, then drawableRes with multiplier 31: the same two fields equals compares.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + Integer.hashCode(this.drawableRes);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DesignPattern)) return false;
        DesignPattern that = (DesignPattern) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.drawableRes != that.drawableRes) return false;
        return true;
    }
}
