/*
 * Matches the PitchKits catalogue against pitches stored in pitch_table. A Room flow reruns the
 * query whenever the table changes, and processBatch receives both, keyed by pitch id, with
 * updaters given 3.
 */
package app.callback

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.card.processBatch
import football.model.Pitch
import com.teldenia.football.viewmodel.ShopViewModel
import kits.PitchKits

internal suspend fun pitchesLoadJob(viewModel: ShopViewModel) {
    val list = PitchKits.pitchKits
    val source = viewModel.pitchDao
    val statement = RoomSQLiteQuery.acquire(
        "SELECT `pitch_table`.`id` AS `id`, `pitch_table`.`drawableRes` AS `drawableRes` FROM pitch_table",
        0
    )
    // Reads every stored pitch; the statement stays acquired while the flow is observed.
    val task = {
        source.database.query(statement, null).use { cursor ->
            ArrayList<Pitch>(cursor.count).apply {
                // Column 0 is the nullable id and column 1 the drawableRes integer, matching the
                // SELECT order.
                while (cursor.moveToNext()) add(Pitch(if (cursor.isNull(0)) null else cursor.getString(0), cursor.getInt(1)))
            }
        }
    }
    // Only changes to pitch_table trigger a new read, so each processBatch pass sees the latest
    // stored pitches.
    val flow = CoroutinesRoom.createFlow(source.database, false, arrayOf("pitch_table"), task)

    processBatch(list, flow, { pitch: Pitch -> pitch.id }, ShopListUpdater(
        viewModel,
        3
    ), ShopStateUpdater(
        viewModel,
        3
    ))
}
