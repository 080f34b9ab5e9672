/*
 * Runs a prepared Room query on the store's database and maps the rows to Kit objects. Kind 0
 * collects every row into a list, and any other kind maps only the first row.
 */
package app.database

import androidx.room.RoomSQLiteQuery
import football.model.Kit
import java.util.concurrent.Callable

class CursorQuery(
    val store: KitDao2, val session: RoomSQLiteQuery, val kind: Int
) : Callable<Any?> {
    override fun call(): Any? = if (kind == 0) {
        val cursor = store.database.query(session, null)
        try {
            // The list is presized to the row count. Columns are read by position, so the query
            // must put the id first and the drawable resource second.
            ArrayList<Kit>(cursor.count).apply {
                while (cursor.moveToNext()) {
                    add(
                        Kit(
                            if (cursor.isNull(0)) null else cursor.getString(0),
                            cursor.getInt(1),
                        )
                    )
                }
            }
        } finally {
            cursor.close()
        }
    } else {
        val cursor = store.database.query(session, null)
        try {
            val idIndex = cursor.getColumnIndexOrThrow("id")
            val drawableResIndex = cursor.getColumnIndexOrThrow("drawableRes")
            // An empty result gives null instead of throwing.
            if (cursor.moveToFirst()) Kit(
                if (cursor.isNull(idIndex)) null else cursor.getString(idIndex),
                cursor.getInt(drawableResIndex)
            ) else null
        } finally {
            // The single-row query is released right after its one read, while the list kind keeps
            // its query until finalize.
            cursor.close(); session.release()
        }
    }

    // The list query is released only when this callable is finalized.
    fun finalize() {
        if (kind == 0) session.release()
    }
}
