package app.callback

import com.teldenia.football.viewmodel.ShopViewModel
import football.model.ShopItem

/**
 * Adds a loaded catalogue part to the view model's list of all shop items. [kind] names the part
 * (as for ShopStateUpdater); the list does not keep parts apart, so each load appends again.
 */
class ShopListUpdater(private val model: ShopViewModel, private val kind: Int) : (List<ShopItem>) -> Unit {
    override fun invoke(items: List<ShopItem>) {
        model.shopItems.addAll(items)
    }
}
