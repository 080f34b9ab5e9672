package app.callback

import app.card.DatabaseTransactions
import app.card.MessagingUtils
import app.playersearch.SwitchLambda
import app.query.QueryStatement
import app.task.CallableTask
import com.teldenia.football.viewmodel.ShopViewModel
import kits.PitchKits

private suspend fun pitchesLoadJob(viewModel: ShopViewModel) {
    val list = PitchKits.pitchKits
    val source = viewModel.pitchDao
    val statement = QueryStatement.acquire(
        0,
        "SELECT `pitch_table`.`id` AS `id`, `pitch_table`.`drawableRes` AS `drawableRes` FROM pitch_table"
    )
    val task = CallableTask(
        source,
        statement,
        28
    )
    val flow = DatabaseTransactions.createFlow(source.database, arrayOf("pitch_table"), task)

    // Pairs the static pitch kit list with pitch_table rows. Both updaters get the same 3, as
    // every shop job passes one value to both.
    MessagingUtils.processBatch(list, flow, SwitchLambda.KIND_21, ShopListUpdater(
        viewModel,
        3
    ), ShopStateUpdater(
        viewModel,
        3
    ))
}
