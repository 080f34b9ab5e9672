/*
 * Immutable club badge record with an integer id, a required name and image URL, and an optional
 * unaccented name. The bit-mask constructor serves WelteFenSerializer: it throws when either
 * required bit is missing, then takes decoded values or the defaults 0 and null for the optional
 * ones. equals, hashCode and toString cover all four fields.
 */
package football.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class WelteFen {
    public static final WelteFenCompanion Companion = new WelteFenCompanion();
    public final int id;
    public final String clubName;
    public final String clubNameUnaccented;
    public final String badgeImageUrl;

    public WelteFen(int seen, int id, String clubName, String clubNameUnaccented, String badgeImageUrl) {
        // clubName and badgeImageUrl (bits 1 and 3) are required
        if (10 != (seen & 0xa)) {
            // Example: a mask of 0x9 gives 0x9 & 0xa = 8, not 10, so this call throws for the
            // missing clubName.
            PluginExceptionsKt.throwMissingFieldException(seen, 10, WelteFenSerializer.descriptor);
            // Unreachable since the helper throws; it ends this branch so the final fields need no
            // assignment here.
            throw null;
        }
        this.id = (seen & 1) == 0 ? 0 : id;
        this.clubName = clubName;
        if ((seen & 4) == 0) {
            this.clubNameUnaccented = null;
        } else {
            this.clubNameUnaccented = clubNameUnaccented;
        }
        this.badgeImageUrl = badgeImageUrl;
    }

    /**
     * Unlike the mask constructor, this rejects a null clubName or badgeImageUrl;
     * clubNameUnaccented may be null.
     */
    public WelteFen(int id, String clubName, String clubNameUnaccented, String badgeImageUrl) {
        Intrinsics.checkNotNullParameter(clubName, "clubName");
        Intrinsics.checkNotNullParameter(badgeImageUrl, "badgeImageUrl");
        this.id = id;
        this.clubName = clubName;
        this.clubNameUnaccented = clubNameUnaccented;
        this.badgeImageUrl = badgeImageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WelteFen)) {
            return false;
        }
        WelteFen other = (WelteFen) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(clubName, other.clubName)) {
            return false;
        }
        if (!Intrinsics.areEqual(clubNameUnaccented, other.clubNameUnaccented)) {
            return false;
        }
        if (!Intrinsics.areEqual(badgeImageUrl, other.badgeImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id) * 31;
        int withName = ((result) + clubName.hashCode()) * 31;
        String unaccented = clubNameUnaccented;
        // A null unaccented name contributes 0, so the hash stays defined and agrees with equals,
        // which treats two nulls as equal.
        int combined = (withName + (unaccented == null ? 0 : unaccented.hashCode())) * 31;
        return badgeImageUrl.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("WelteFen(id=").append(id).append(", clubName=")
                .append(clubName).append(", clubNameUnaccented=").append(clubNameUnaccented)
                .append(", badgeImageUrl=").append(badgeImageUrl).append(')').toString();
    }
}
