package app.callback

import app.card.DatabaseTransactions
import app.database.LegendPlayerDao
import app.query.QueryStatement
import app.task.CallableTask
import com.teldenia.football.viewmodel.ShopViewModel
import kotlinx.coroutines.flow.map

private suspend fun legendPlayersLoadJob(viewModel: ShopViewModel) {
    // Throws ClassCastException if legendPlayerDao is not a LegendPlayerDao.
    val source = viewModel.legendPlayerDao as LegendPlayerDao
    val statement = QueryStatement.acquire(
        0,
        "SELECT `legend_player_table`.`name` AS `name`, `legend_player_table`.`nameUnaccented` AS `nameUnaccented`, `legend_player_table`.`imageUrl` AS `imageUrl`, `legend_player_table`.`isFavorite` AS `isFavorite` FROM legend_player_table"
    )
    val task = CallableTask(
        source,
        statement,
        25
    )
    // Each query result is mapped to a player list before ShopCollector receives it.
    val flow = DatabaseTransactions.createFlow(source.database, arrayOf("legend_player_table"), task).map(PlayerMappingUtils::mapList)

    // Does not return until the flow completes, so this job stays suspended while the flow keeps
    // emitting.
    flow.collect(ShopCollector(viewModel, 2))
}
