/*
 * Searches the flag table for names containing the given text and publishes the sorted matches to
 * the picker view model. A pooled Room query is acquired and bound, then run on the calling
 * thread. Each cursor row is mapped to a Flag, and the cursor and query are released in finally
 * before sorting. The list then replaces the flags field of flagsState.
 */
package app.flags

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import app.sorting.SortComparator
import com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel
import football.model.Flag
import kotlinx.coroutines.flow.update

suspend fun flagSearchSuspend(flagViewModel: FlagPickerViewModel, name: String?) {
    val flagDao = flagViewModel.flagDao
    // Wrapping the argument in '%' matches it anywhere in the name, so "ran" finds "France";
    // acquire reserves one bind slot.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM flag_table WHERE name LIKE '%' || ? || '%'", 1)
    if (name == null) {
        // A NULL pattern makes LIKE yield NULL, so no row matches and the list comes back empty.
        query.bindNull(1)
    } else {
        query.bindString(1, name)
    }
    val database = flagDao.database
    database.assertNotSuspendingTransaction()
    val cursor: Cursor = androidx.room.util.query(database, query, false, null)
    val flagList = try {
        val isoCodeColumnIndex: Int = getColumnIndexOrThrow(cursor, "isoCode")
        val nameColumnIndex: Int = getColumnIndexOrThrow(cursor, "name")
        val rows = ArrayList<Flag>(cursor.count)
        while (cursor.moveToNext()) {
            rows.add(Flag(
                if (cursor.isNull(isoCodeColumnIndex)) null else cursor.getString(isoCodeColumnIndex),
                if (cursor.isNull(nameColumnIndex)) null else cursor.getString(nameColumnIndex)
            ))
        }
        rows
    } finally {
        cursor.close()
        query.release()
    }
    val flags = flagList.sortedWith(SortComparator(10))
    flagViewModel.flagsState.update {
        it.copy(flags = flags)
    }
}
