/*
 * Runs one of two activity-bound shop actions, chosen by kind. Kind 0 logs an unlock event and
 * shows the loaded rewarded ad, and any other kind starts a purchase of the current subscription
 * package. Both branches cast actions to ShopViewModel and read its current uiStateFlow value, so
 * another ShopActions implementation fails at the cast.
 */
package app.shop

import android.os.Bundle
import com.teldenia.football.R
import com.teldenia.football.viewmodel.ShopViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.card.captureAndSaveCard
import app.analytics.AnalyticsHolder
import app.callback.PurchasePackageCoroutine
import app.reward.RewardListener

class ShopActivityAction(
    private val actions: ShopActions,
    private val activity: android.app.Activity,
    private val kind: Int
) : () -> kotlin.Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                    val model = actions as ShopViewModel
                    val state = model.uiStateFlow.value
                    android.util.Log.d("StoreViewModel", "showRewardedVideo: ${state.selectedShopItem.name}")
                    AnalyticsHolder.getAnalytics().logEvent("shop_item_unlocked", Bundle().apply {
                        // The item name is lowercased, so differently cased names log as the same
                        // event value.
                        putString("shop_item", state.selectedShopItem.name.lowercase())
                    })
                    model.rewardedAd?.run {
                        fullScreenContentCallback = app.reward.RewardedAdContentCallback(model, activity)
                        show(activity, RewardListener(model))
                    } ?: run {
                        android.util.Log.d("StoreViewModel", "The rewarded ad wasn't ready yet.")
                        activity.applicationContext.captureAndSaveCard(activity.applicationContext.getString(R.string.ad_failed_to_load))
                    }
        // Reward loading is cleared in both cases, as soon as show is requested rather than when
        // the ad closes.
        model.setRewardLoading(false)
    }
            else -> {
        val model = actions as ShopViewModel
                // Nothing happens when no package is set, and the purchase runs in viewModelScope.
                model.uiStateFlow.value.subscriptionPackage?.also { model.viewModelScope.launch { PurchasePackageCoroutine(model, activity, it)() } }
    }
        }
    }
}
