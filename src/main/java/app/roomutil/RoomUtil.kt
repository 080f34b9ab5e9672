// Room's DBUtil and CursorUtil are Kotlin file facades, which Kotlin code cannot name as classes;
// these objects let the app's hand-inlined queries call them as DBUtil.query / CursorUtil.x.
package app.roomutil

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object DBUtil {
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        androidx.room.util.query(db, sqLiteQuery, maybeCopy, signal)
}

object CursorUtil {
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(c, name)
}
