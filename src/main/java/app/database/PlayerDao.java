/*
 * Handles created kits. insert goes through DaoOps, and delete by integer id runs a DeleteCallable
 * with action 0 in a transaction. getCreatedKits returns a Flow whose callable maps each
 * created_kit_table row to a CreatedKit, passing list columns through the companion Converters.
 */
package app.database;

import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class PlayerDao implements PlayerDaoContract {
    public final Converters companion = new Converters();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    public PlayerDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 8);
        deleteAdapter = new DeleteQuery(this, database, 2);
    }

    @Override
    public final Object insert(football.model.CreatedKit kit, Continuation continuation) {
        return DaoOps.insert(database, insertAdapter, kit, continuation);
    }

    @Override
    public final Object delete(int id, Continuation continuation) {
        // true makes CoroutinesRoom run the callable in a transaction, and DeleteCallable also
        // begins its own transaction around the delete.
        return CoroutinesRoom.execute(database, true, new DeleteCallable(this, id, 0), continuation);
    }

    /** Every created kit, newest first, re-read whenever created_kit_table changes. */
    @Override
    public final Flow getCreatedKits() {
        // Acquired once, when the flow is built; the callable reuses it on every re-query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM created_kit_table ORDER BY id DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"created_kit_table"}, () -> {
            android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
            try {
                java.util.ArrayList list = new java.util.ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Positions follow the table's column order under SELECT *. Column 0 is read
                    // as an int, columns 2, 3, 5 and 6 go through companion.toStringList, and the
                    // rest are plain strings read without null checks.
                    list.add(new football.model.CreatedKit(cursor.getInt(0), cursor.getString(1), companion.toStringList(cursor.getString(2)), companion.toStringList(cursor.getString(3)), cursor.getString(4), companion.toStringList(cursor.getString(5)), companion.toStringList(cursor.getString(6)), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12)));
                }
                return list;
            } finally {
                cursor.close();
            }
        });
    }
}
