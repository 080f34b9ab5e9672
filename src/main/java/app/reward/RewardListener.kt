/*
 * Once the user earns the ad reward, runs ShopSelectionCoroutine for the shop view model inside
 * viewModelScope, so the work is cancelled if the view model is cleared.
 */
package app.reward

import androidx.lifecycle.viewModelScope
import app.callback.ShopSelectionCoroutine
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.teldenia.football.viewmodel.ShopViewModel
import kotlinx.coroutines.launch

/** The reward of a watched shop ad: the selected item is granted (ShopSelectionCoroutine). */
class RewardListener(private val model: ShopViewModel) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        model.viewModelScope.launch { ShopSelectionCoroutine(model)() }
    }
}
