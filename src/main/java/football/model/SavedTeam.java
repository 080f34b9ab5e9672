/*
 * Records a saved team: an id, its home screen state, an optional bitmap URI and a saved-date
 * string. state and savedDate are required and checked at construction, while bitmapUri may be
 * null. hashCode maps a null URI to 0 and equals compares it null-safely, so value equality holds
 * whether or not an image URI is present.
 */
package football.model;

import app.home.HomeScreenState;
import kotlin.jvm.internal.Intrinsics;

public final class SavedTeam {
    public final int id;
    public final HomeScreenState state;
    public final String bitmapUri;
    public final String savedDate;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SavedTeam(id=").append(this.id).append(", state=").append(this.state).append(", bitmapUri=").append(this.bitmapUri).append(", savedDate=").append(this.savedDate).append(')');
        return sb.toString();
    }

    /**
     * Throws before assigning anything if state or savedDate is null; id and bitmapUri are taken
     * as given.
     */
    public SavedTeam(int id, HomeScreenState state, String bitmapUri, String savedDate) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(savedDate, "savedDate");
        this.id = id;
        this.state = state;
        this.bitmapUri = bitmapUri;
        this.savedDate = savedDate;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.state.hashCode();
        // A null URI contributes 0, so a team without an image still hashes without error.
        result = result * 31 + (this.bitmapUri == null ? 0 : this.bitmapUri.hashCode());
        result = result * 31 + this.savedDate.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedTeam)) return false;
        SavedTeam that = (SavedTeam) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.state, that.state)) return false;
        if (!Intrinsics.areEqual(this.bitmapUri, that.bitmapUri)) return false;
        if (!Intrinsics.areEqual(this.savedDate, that.savedDate)) return false;
        return true;
    }
}
