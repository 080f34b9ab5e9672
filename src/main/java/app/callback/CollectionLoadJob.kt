package app.callback

import app.card.MessagingUtils
import app.database.KitDao2
import app.playersearch.SwitchLambda
import com.teldenia.football.viewmodel.ShopViewModel
import kits.RetroKits

private suspend fun collectionLoadJob(viewModel: ShopViewModel) {
    val list = RetroKits.retroKits
    // Throws ClassCastException if kitDao is not a KitDao2.
    val flow = (viewModel.kitDao as KitDao2).getKits()

    // Retro kits use KIND_22 and the value 4 for both updaters.
    MessagingUtils.processBatch(list, flow, SwitchLambda.KIND_22, ShopListUpdater(
        viewModel,
        4
    ), ShopStateUpdater(
        viewModel,
        4
    ))
}
