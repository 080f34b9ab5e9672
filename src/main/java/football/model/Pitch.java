/*
 * Immutable value with an id string and a drawable resource id, read and written by
 * PitchSerializer. The bit-mask constructor is the decoding path: each unset bit makes its field
 * fall back to its default, an empty id or the grass drawable, while the plain constructor
 * requires a non-null id.
 */
package football.model;

import com.teldenia.football.R;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Pitch {
    public static final PitchCompanion Companion = new PitchCompanion();
    public final String id;
    public final int drawableRes;

    static {
        new Pitch("", R.drawable.ic_grass);
    }

    public Pitch(int seen, String id, int drawableRes) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PitchSerializer.descriptor);
            throw null;
        }
        // Bit 1 marks id as read and bit 2 marks drawableRes; a mask of 2 gives id "" and keeps
        // the decoded drawable.
        this.id = (seen & 1) == 0 ? "" : id;
        if ((seen & 2) == 0) {
            this.drawableRes = R.drawable.ic_grass;
        } else {
            this.drawableRes = drawableRes;
        }
    }

    public Pitch(String id, int drawableRes) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.drawableRes = drawableRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pitch)) {
            return false;
        }
        Pitch other = (Pitch) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        return drawableRes == other.drawableRes;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the id hash plus the drawable id, consistent with
        // equals.
        int result = id.hashCode() * 31;
        return Integer.hashCode(drawableRes) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Pitch(id=").append(id).append(", drawableRes=").append(drawableRes).append(')').toString();
    }
}
