// Kotlin-style copy for the Java WelteFenState (its own copy is a static mask-based one).
package app.weltefen

import com.google.android.gms.ads.AdView

/**
 * Omitted arguments keep the receiver's values, so copy(filteredBadges = emptyList()) clears only
 * the search results.
 */
fun WelteFenState.copy(
    bannerAd: AdView? = this.bannerAd,
    first40Badges: List<*> = this.first40Badges,
    filteredBadges: List<*> = this.filteredBadges,
): WelteFenState = WelteFenState(bannerAd, first40Badges, filteredBadges)
