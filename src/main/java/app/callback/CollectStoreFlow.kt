package app.callback

import android.util.Log
import app.billing.SubscriptionManager
import app.billing.loadOfferings
import app.shop.copy
import com.teldenia.football.viewmodel.ShopViewModel
import kotlinx.coroutines.flow.update

/**
 * Launched by ShopViewModel at construction ("collectSubscriptionFlow" of the store): puts the
 * current offering's first package in subscriptionPackage. A failure is only logged.
 */
class CollectStoreFlow(private val model: ShopViewModel) {
    suspend operator fun invoke() {
        val manager = model.shopRepository.subscriptionRepository as SubscriptionManager
        manager.loadOfferings().collect { result ->
            result.onSuccess { subscriptionPackage ->
                model.uiState.update { it.copy(subscriptionPackage = subscriptionPackage) }
            }
            result.exceptionOrNull()?.let { error ->
                Log.e("StoreViewModel", "collectSubscriptionFlow: " + error.message)
            }
        }
    }
}
