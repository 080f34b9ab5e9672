package app.callback

import app.card.MessagingUtils
import app.database.KitDao2
import app.playersearch.SwitchLambda
import com.teldenia.football.viewmodel.ShopViewModel
import kits.Club24Kits

private suspend fun secondCollectionLoadJob(viewModel: ShopViewModel) {
    val list = Club24Kits.club24Kits
    // Reads the same kit flow as the retro collection job; KIND_23 and 5 keep the two apart.
    val flow = (viewModel.kitDao as KitDao2).getKits()

    MessagingUtils.processBatch(list, flow, SwitchLambda.KIND_23, ShopListUpdater(
        viewModel,
        5
    ), ShopStateUpdater(
        viewModel,
        5
    ))
}
