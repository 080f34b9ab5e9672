/*
 * Identifies one card design by id, year, name and URL, all four required non-null strings. Two
 * assets are equal only when all four strings match. hashCode folds the same four in the same
 * order, so equal assets hash alike.
 */
package football.model;

import kotlin.jvm.internal.Intrinsics;

public final class UltimateCardAsset {
    public final String id;
    public final String year;
    public final String cardName;
    public final String cardUrl;

    /**
     * A null argument throws before any field is set, so hashCode can call each field's hashCode
     * without a guard.
     */
    public UltimateCardAsset(String id, String year, String cardName, String cardUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(cardUrl, "cardUrl");
        this.id = id;
        this.year = year;
        this.cardName = cardName;
        this.cardUrl = cardUrl;
    }

    /**
     * For example an id hash h gives h * 31 plus the year's hash after the second step, and so on
     * through cardUrl.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.year.hashCode();
        result = result * 31 + this.cardName.hashCode();
        result = result * 31 + this.cardUrl.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UltimateCardAsset)) return false;
        UltimateCardAsset that = (UltimateCardAsset) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.year, that.year)) return false;
        if (!Intrinsics.areEqual(this.cardName, that.cardName)) return false;
        if (!Intrinsics.areEqual(this.cardUrl, that.cardUrl)) return false;
        return true;
    }

    /**
     * Builds the text in the field declaration order, id, year, cardName and cardUrl, then closes
     * with a parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UltimateCardAsset(id=").append(this.id);
        sb.append(", year=").append(this.year);
        sb.append(", cardName=").append(this.cardName);
        sb.append(", cardUrl=").append(this.cardUrl).append(')');
        return sb.toString();
    }
}
