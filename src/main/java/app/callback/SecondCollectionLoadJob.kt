/*
 * Takes the same steps as collectionLoadJob, but with the Club24Kits catalogue and updaters given
 * 5, over the same DAO kit flow keyed by kit id.
 */
package app.callback

import app.card.processBatch
import app.database.KitDao2
import football.model.Kit
import com.teldenia.football.viewmodel.ShopViewModel
import kits.Club24Kits

internal suspend fun secondCollectionLoadJob(viewModel: ShopViewModel) {
    val list = Club24Kits.club24Kits
    val flow = (viewModel.kitDao as KitDao2).getKits()

    processBatch(list, flow, { kit: Kit -> kit.id }, ShopListUpdater(
        viewModel,
        5
    ), ShopStateUpdater(
        viewModel,
        5
    ))
}
