/*
 * Pairs an int id with a home screen state that may be null. equals compares state null-safely and
 * hashCode hashes a null state as 0, so two drafts with the same id and both states null are
 * equal.
 */
package football.model;

import app.home.HomeScreenState;
import kotlin.jvm.internal.Intrinsics;

public final class DraftTeam {
    public final int id;
    public final HomeScreenState state;

    public String toString() {
        return "DraftTeam(id=" + this.id + ", state=" + this.state + ")";
    }

    /**
     * Neither argument is checked; state is stored even when null.
     */
    public DraftTeam(int id, HomeScreenState state) {
        this.id = id;
        this.state = state;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DraftTeam)) return false;
        DraftTeam that = (DraftTeam) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.state, that.state)) return false;
        return true;
    }
}
