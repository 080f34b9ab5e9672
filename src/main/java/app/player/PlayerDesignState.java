/*
 * Immutable UI state for the player design screen with two flags, compared and hashed by value so
 * a state flow can tell a real change from an identical copy.
 */
package app.player;

public final class PlayerDesignState {
    public final boolean isDarkMode;
    public final boolean showPlayerSavedDialog;

    public PlayerDesignState(final boolean darkMode, final boolean saved) {
        this.isDarkMode = darkMode;
        this.showPlayerSavedDialog = saved;
    }

    // The names the player creator screen reads: enabled is the dark-mode flag, isSaved shows the
    // "player saved" dialog.
    public final boolean getEnabled() {
        return isDarkMode;
    }

    public final boolean isSaved() {
        return showPlayerSavedDialog;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlayerDesignState)) return false;
        PlayerDesignState state = (PlayerDesignState) obj;
        boolean isDarkMode = state.isDarkMode;
        if (this.isDarkMode != isDarkMode) return false;
        return this.showPlayerSavedDialog == state.showPlayerSavedDialog;
    }

    @Override
    public final int hashCode() {
        // With isDarkMode true and the dialog flag false this gives 1237 + 1231 * 31 = 39398.
        return Boolean.hashCode(this.showPlayerSavedDialog) + (Boolean.hashCode(this.isDarkMode) * 31);
    }

    @Override
    public final String toString() {
        // Produces, for example, PlayerDesignState(isDarkMode=true, showPlayerSavedDialog=false).
        StringBuilder builder = new StringBuilder("PlayerDesignState(isDarkMode=");
        builder.append(this.isDarkMode);
        builder.append(", showPlayerSavedDialog=");
        return builder.append(this.showPlayerSavedDialog).append(')').toString();
    }
}
