/*
 * Whether the rewarded ad was dismissed or failed to show, drops the shop view model's ad and
 * loads a new one for the activity, because a rewarded ad object can be shown only once.
 */
package app.reward

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.teldenia.football.viewmodel.ShopViewModel

/** Full-screen callback of the shop's rewarded ad: a shown or failed ad is used up, so a new one loads. */
class RewardedAdContentCallback(
    private val model: ShopViewModel,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("StoreViewModel", "Ad dismissed fullscreen content.")
        // The ad is cleared before the reload, so the view model holds no used ad while the new
        // one is loading.
        model.rewardedAd = null
        model.loadRewardedAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e("StoreViewModel", "Ad failed to show fullscreen content.")
        model.rewardedAd = null
        model.loadRewardedAd(activity)
    }
}
