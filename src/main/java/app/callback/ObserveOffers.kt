package app.callback

import android.util.Log
import app.billing.SubscriptionManager
import app.billing.loadOfferings
import app.shop.copy
import com.teldenia.football.viewmodel.ShopViewModel
import kotlinx.coroutines.flow.update

/**
 * Launched by ShopViewModel at construction: observes the offers of the subscription source and
 * keeps the offered package in skuDetails (empty when there is none). A failure is only logged.
 */
class ObserveOffers(private val model: ShopViewModel) {
    suspend operator fun invoke() {
        val manager = model.subscriptionStatusRepository.subscriptionApi as SubscriptionManager
        manager.loadOfferings().collect { result ->
            result.onSuccess { offered ->
                model.uiState.update { it.copy(skuDetails = listOfNotNull(offered)) }
            }
            result.exceptionOrNull()?.let { error ->
                Log.e("StoreViewModel", "observeOffers: " + error.message)
            }
        }
    }
}
