package app.callback

import android.util.Log
import com.teldenia.football.viewmodel.ShopViewModel
import football.model.ShopItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the shop view model's flows. [kind] 2: the legends, as shop items, go into the
 * state (ShopStateUpdater kind 2). Any other kind: the Result of a purchase flow, which is logged;
 * a finished purchase or a failure ends the loading state.
 */
class ShopCollector(private val model: ShopViewModel, private val kind: Int = 0) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                ShopStateUpdater(model, 2)(value as List<ShopItem>)
            }
            else -> {
                val result = value as Result<*>
                result.exceptionOrNull()?.let { Log.e("StoreViewModel", "purchase: " + it.message) }
                if (result.isSuccess) Log.d("StoreViewModel", "purchase: success")
                model.setRewardLoading(false)
            }
        }
    }
}
