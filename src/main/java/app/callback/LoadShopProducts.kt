package app.callback

import app.card.processBatch
import com.teldenia.football.viewmodel.ShopViewModel
import football.model.Kit
import kits.CopaKits

/**
 * Launched by ShopViewModel at construction: the Copa 24 kit catalogue merged with kit_table,
 * like the other kit collections (ShopStateUpdater kind 6).
 */
class LoadShopProducts(private val model: ShopViewModel) {
    suspend operator fun invoke() {
        processBatch(
            CopaKits.copaKits,
            model.kitDao.getKits(),
            { kit: Kit -> kit.id },
            ShopListUpdater(model, 6),
            ShopStateUpdater(model, 6)
        )
    }
}
