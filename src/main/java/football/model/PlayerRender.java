/*
 * Holds what is needed to show a player: an image URL, a name and an unaccented name, plus a
 * favourite flag and timestamp. The constructor takes only the three strings, so every instance
 * starts with id 0, isFavorite false and an empty timestamp. equals, hashCode and toString cover
 * all six fields, but in practice only the three strings make two renders differ.
 */
package football.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerRender {
    /**
     * Set to 0 here and not assigned anywhere else, so id never tells two renders apart.
     */
    public final long id = 0L;
    public final String imageUrl;
    public final String name;
    public final String nameUnaccented;
    public final boolean isFavorite;
    public final String favoriteTimestamp;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlayerRender(id=").append(this.id).append(", imageUrl=").append(this.imageUrl).append(", name=").append(this.name).append(", nameUnaccented=").append(this.nameUnaccented).append(", isFavorite=").append(this.isFavorite).append(", favoriteTimestamp=").append(this.favoriteTimestamp).append(')');
        return sb.toString();
    }

    /**
     * imageUrl and name are null-checked. nameUnaccented is stored as given, but hashCode calls
     * its hashCode unguarded, so callers must pass a non-null value.
     */
    public PlayerRender(String imageUrl, String name, String nameUnaccented) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        this.imageUrl = imageUrl;
        this.name = name;
        this.nameUnaccented = nameUnaccented;
        this.isFavorite = false;
        this.favoriteTimestamp = "";
    }

    /**
     * Folds the six fields with multiplier 31; since id, isFavorite and favoriteTimestamp are
     * fixed by the constructor, only the three strings change the result.
     */
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.nameUnaccented.hashCode();
        result = result * 31 + Boolean.hashCode(this.isFavorite);
        result = result * 31 + this.favoriteTimestamp.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerRender)) return false;
        PlayerRender that = (PlayerRender) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.nameUnaccented, that.nameUnaccented)) return false;
        if (this.isFavorite != that.isFavorite) return false;
        if (!Intrinsics.areEqual(this.favoriteTimestamp, that.favoriteTimestamp)) return false;
        return true;
    }
}
