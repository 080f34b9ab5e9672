/*
 * Holds the immutable state of the badge dialog: an optional banner ad, the first 40 badges loaded
 * and a filtered badge list. Coroutines update it by building a new state with copy, where set
 * mask bits keep old fields. Value-based equals and hashCode cover all three fields, so a state
 * flow can tell real changes apart.
 */
package app.weltefen;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdView;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class WelteFenState {
    public final AdView bannerAd;
    public final List first40Badges;
    public final List filteredBadges;

    public WelteFenState() {
        // Starting state: no ad and two empty lists.
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    /**
     * The ad may be null; both lists must be non-null.
     */
    public WelteFenState(AdView bannerAd, List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "first40Badges");
        Intrinsics.checkNotNullParameter(list2, "filteredBadges");
        this.bannerAd = bannerAd;
        this.first40Badges = list;
        this.filteredBadges = list2;
    }

    /**
     * Bit 1 keeps bannerAd, bit 2 keeps first40Badges and bit 4 keeps filteredBadges; a clear bit
     * takes the argument. Example: mask 6 replaces only the ad, and mask 5 replaces only
     * first40Badges.
     */
    public static WelteFenState copy(WelteFenState welteFenState, AdView bannerAd, ArrayList arrayList, ArrayList arrayList2, int i) {
        List list = arrayList2;
        List list2 = arrayList;
        if ((i & 1) != 0) {
            bannerAd = welteFenState.bannerAd;
        }
        if ((i & 2) != 0) {
            list2 = welteFenState.first40Badges;
        }
        if ((i & 4) != 0) {
            list = welteFenState.filteredBadges;
        }
        welteFenState.getClass();
        // Checked after the mask is applied, so a null argument is accepted only when its bit
        // keeps the old value.
        Intrinsics.checkNotNullParameter(list2, "first40Badges");
        Intrinsics.checkNotNullParameter(list, "filteredBadges");
        return new WelteFenState(bannerAd, list2, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelteFenState)) {
            return false;
        }
        WelteFenState welteFenState = (WelteFenState) obj;
        // Lists compare by their elements. Ads compare with AdView equals, which for a View is
        // reference identity.
        if (Intrinsics.areEqual(this.bannerAd, welteFenState.bannerAd) && Intrinsics.areEqual(this.first40Badges, welteFenState.first40Badges) && Intrinsics.areEqual(this.filteredBadges, welteFenState.filteredBadges)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        AdView bannerAd = this.bannerAd;
        // Multiplier-31 combination in field order; a missing ad counts as 0.
        return this.filteredBadges.hashCode() + (this.first40Badges.hashCode() + (bannerAd == null ? 0 : bannerAd.hashCode()) * 31) * 31;
    }

    public final String toString() {
        return "WelteFenState(bannerAd=" + this.bannerAd + ", first40Badges=" + this.first40Badges + ", filteredBadges=" + this.filteredBadges + ")";
    }
}
