/*
 * Resets shop view model state: kind 0 clears the selection and stops reward loading, and other
 * kinds only stop reward loading.
 */
package app.shop

import com.teldenia.football.viewmodel.ShopViewModel

class ShopModelAction(private val actions: ShopActions, private val kind: Int) : () -> kotlin.Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
        val model = actions as ShopViewModel
        model.clearSelection()
        model.setRewardLoading(false)
    }
            else -> (actions as ShopViewModel).setRewardLoading(false)
        }
    }
}
