/*
 * Image source naming a chosen player by a non-null uri and player name, compared and hashed by
 * both strings.
 */
package app.card.design;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSelected implements PlayerImageSource {
    public final String uri;
    public final String playerName;

    /**
     * Both arguments are checked before assignment, so a null throws and no instance is created.
     */
    public PlayerSelected(String uri, String playerName) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        this.uri = uri;
        this.playerName = playerName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerSelected)) return false;
        PlayerSelected selected = (PlayerSelected) other;
        if (!Intrinsics.areEqual(this.uri, selected.uri)) return false;
        return Intrinsics.areEqual(this.playerName, selected.playerName);
    }

    @Override
    public int hashCode() {
        // Equal to 31 * uri hash + playerName hash, the usual fold with uri first, so swapping the
        // two strings generally changes the hash.
        return this.playerName.hashCode() + this.uri.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "PlayerSelected(uri=" + this.uri + ", playerName=" + this.playerName + ")";
    }
}
