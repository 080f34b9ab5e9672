/*
 * Searches the club badge table for names that contain the query and publishes the matches into
 * the view model's badge state. search runs a hand-built Room query and maps each cursor row to a
 * WelteFen. It then replaces only filteredBadges, which LazyListContent shows instead of
 * first40Badges when that list is non-empty.
 */
package app.weltefen

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import football.model.WelteFen
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel

class WelteFenSearchCoroutine(
    private val viewModel: WelteFenViewModel,
    private val query: String?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** ActionDispatcher's form: launched as the block of viewModelScope.launch. */
    constructor(viewModel: WelteFenViewModel, query: String?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, query)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = search()

    suspend fun search() {
            // Matches the query as a substring of clubNameUnaccented and returns at most 50 rows.
            val statement = RoomSQLiteQuery.acquire("SELECT * FROM club_badge_table WHERE clubNameUnaccented LIKE '%' || ? || '%' LIMIT 50", 1)
            if (query == null) {
                // In SQLite, concatenating NULL yields NULL, so a null query matches no rows.
                statement.bindNull(1)
            } else {
                statement.bindString(1, query)
            }
            val __db = viewModel.welteFenDao.database
            __db.assertNotSuspendingTransaction()
            val _cursorResult = androidx.room.util.query(__db, statement, false, null)
            val results = ArrayList<WelteFen>(_cursorResult.count)
            try {
                val idIndex = getColumnIndexOrThrow(_cursorResult, "id")
                val nameIndex = getColumnIndexOrThrow(_cursorResult, "clubName")
                val unaccentedIndex = getColumnIndexOrThrow(_cursorResult, "clubNameUnaccented")
                val imageIndex = getColumnIndexOrThrow(_cursorResult, "badgeImageUrl")
                while (_cursorResult.moveToNext()) {
                    val id = _cursorResult.getInt(idIndex)
                    val name = if (_cursorResult.isNull(nameIndex)) null else _cursorResult.getString(nameIndex)
                    val unaccented = if (_cursorResult.isNull(unaccentedIndex)) null else _cursorResult.getString(unaccentedIndex)
                    val imageUrl = if (_cursorResult.isNull(imageIndex)) null else _cursorResult.getString(imageIndex)
                    results.add(football.model.WelteFen(id, name, unaccented, imageUrl))
                }
            } finally {
                _cursorResult.close()
                statement.release()
            }
            val values = viewModel.badgeState
            // Retries until the swap succeeds, so a concurrent change to other state fields is not
            // overwritten.
            while (true) {
                val oldValue = values.value
                val newValue = oldValue.copy(filteredBadges = results)
                if (values.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
    }
}
