/*
 * Passes the RetroKits catalogue and the DAO's kit flow to processBatch, matched by kit id, with
 * list and state updaters both given 4.
 */
package app.callback

import app.card.processBatch
import app.database.KitDao2
import football.model.Kit
import com.teldenia.football.viewmodel.ShopViewModel
import kits.RetroKits

internal suspend fun collectionLoadJob(viewModel: ShopViewModel) {
    val list = RetroKits.retroKits
    val flow = (viewModel.kitDao as KitDao2).getKits()

    processBatch(list, flow, { kit: Kit -> kit.id }, ShopListUpdater(
        viewModel,
        4
    ), ShopStateUpdater(
        viewModel,
        4
    ))
}
