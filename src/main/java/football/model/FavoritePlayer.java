/*
 * Immutable value record of five strings and a long timestamp, with equality, hashing and a string
 * form built from all six fields. The constructor rejects a null id, parentId, name or imageUrl.
 * nameUnaccented alone may be null, and equals, hashCode and toString all handle that case.
 */
package football.model;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePlayer {
    public final String id;
    public final String parentId;
    public final String name;
    public final String nameUnaccented;
    public final String imageUrl;
    public final long favoriteTimestamp;

    /**
     * Throws on a null id, parentId, name or imageUrl before any field is set; nameUnaccented
     * passes through unchecked, so null is a legal value for it.
     */
    public FavoritePlayer(String id, String parentId, String name, String nameUnaccented, String imageUrl, long favoriteTimestamp) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.nameUnaccented = nameUnaccented;
        this.imageUrl = imageUrl;
        this.favoriteTimestamp = favoriteTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoritePlayer)) {
            return false;
        }
        FavoritePlayer favoritePlayer = (FavoritePlayer) other;
        // All six fields must match, the timestamp included, so two records with the same id but
        // different timestamps are not equal.
        if (!Intrinsics.areEqual(this.id, favoritePlayer.id) || !Intrinsics.areEqual(this.parentId, favoritePlayer.parentId) || !Intrinsics.areEqual(this.name, favoritePlayer.name) || !Intrinsics.areEqual(this.nameUnaccented, favoritePlayer.nameUnaccented) || !Intrinsics.areEqual(this.imageUrl, favoritePlayer.imageUrl) || this.favoriteTimestamp != favoritePlayer.favoriteTimestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int iCombine = ((((hashCode) + this.parentId.hashCode()) * 31) + this.name.hashCode()) * 31;
        String nameUnaccented = this.nameUnaccented;
        // Folds the fields in declaration order with factor 31, with 0 standing in for a null
        // nameUnaccented; int overflow wraps silently, which does no harm to a hash.
        return Long.hashCode(this.favoriteTimestamp) + (((iCombine + (nameUnaccented == null ? 0 : nameUnaccented.hashCode())) * 31) + this.imageUrl.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "FavoritePlayer(id=" + this.id + ", parentId=" + this.parentId + ", name=" + this.name + ", nameUnaccented=" + this.nameUnaccented + ", imageUrl="
                + this.imageUrl + ", favoriteTimestamp=" + this.favoriteTimestamp + ")";
    }
}
