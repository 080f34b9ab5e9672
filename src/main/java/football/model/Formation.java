/*
 * Immutable serializable value of an id string, a drawable resource number and an index, with
 * equality, hashing and a string form over all three. index is the only required serialized field.
 * A missing id becomes an empty string, and a missing drawableRes becomes R.drawable.ic_442.
 */
package football.model;

import com.teldenia.football.R;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Formation {
    public static final FormationCompanion Companion = new FormationCompanion();
    public final String id;
    public final int drawableRes;
    public final int index;

    static {
        // Runs once at class load with the same defaults that the deserializing constructor fills
        // in; the instance is not kept.
        new Formation("", R.drawable.ic_442, 0);
    }

    // Used by the generated serializer; the mask tells which fields were present.
    public Formation(int presentMask, String id, int drawableRes, int index) {
        // Bit 4 marks index: a mask of 3 (id and drawableRes only) throws, while a mask of 4
        // yields Formation("", R.drawable.ic_442, index).
        if (4 != (presentMask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 4, FormationSerializer.descriptor);
            throw null;
        }
        this.id = (presentMask & 1) == 0 ? "" : id;
        if ((presentMask & 2) == 0) {
            this.drawableRes = R.drawable.ic_442;
        } else {
            this.drawableRes = drawableRes;
        }
        this.index = index;
    }

    public Formation(String id, int drawableRes, int index) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.drawableRes = drawableRes;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Formation)) {
            return false;
        }
        Formation formation = (Formation) other;
        return Intrinsics.areEqual(this.id, formation.id) && this.drawableRes == formation.drawableRes && this.index == formation.index;
    }

    @Override
    public final int hashCode() {
        // Folds id, drawableRes and index in that order with factor 31, matching the fields that
        // equals compares.
        return Integer.hashCode(this.index) + ((this.id.hashCode() * 31) + Integer.hashCode(this.drawableRes)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Formation(id=").append(this.id).append(", drawableRes=").append(this.drawableRes).append(", index=").append(this.index).append(')').toString();
    }
}
