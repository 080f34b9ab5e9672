/*
 * Watches legend_player_table through a Room flow and passes each result, mapped by
 * PlayerMappingUtils.mapList, to a ShopCollector given 2. The query task reads all rows into
 * LegendPlayer objects, and createFlow reruns it whenever the table changes.
 */
package app.callback

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.LegendPlayerDao
import football.model.LegendPlayer
import com.teldenia.football.viewmodel.ShopViewModel
import kotlinx.coroutines.flow.map

internal suspend fun legendPlayersLoadJob(viewModel: ShopViewModel) {
    val source = viewModel.legendPlayerDao as LegendPlayerDao
    val statement = RoomSQLiteQuery.acquire(
        "SELECT `legend_player_table`.`name` AS `name`, `legend_player_table`.`nameUnaccented` AS `nameUnaccented`, `legend_player_table`.`imageUrl` AS `imageUrl`, `legend_player_table`.`isFavorite` AS `isFavorite` FROM legend_player_table",
        0
    )
    val task = {
        source.database.query(statement, null).use { cursor ->
            ArrayList<LegendPlayer>(cursor.count).apply {
                // Columns follow the SELECT order: name, then nameUnaccented, which is nullable
                // and so checked with isNull, then imageUrl, then isFavorite, stored as an integer
                // where any non-zero value means true.
                while (cursor.moveToNext()) add(
                    LegendPlayer(cursor.getString(0), if (cursor.isNull(1)) null else cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0)
                )
            }
        }
    }
    val flow = CoroutinesRoom.createFlow(source.database, false, arrayOf("legend_player_table"), task).map(PlayerMappingUtils::mapList)

    flow.collect(ShopCollector(viewModel, 2))
}
