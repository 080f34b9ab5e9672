/*
 * Reads and writes kit_table. getKits returns a Flow over all kits and getKit runs a single
 * suspending lookup by id; both hand a RoomSQLiteQuery to CursorQuery for the cursor work. insert
 * and delete go through DaoOps with the insert adapter or the delete query.
 */
package app.database;

import football.model.Kit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

import kotlinx.coroutines.flow.Flow;

public final class KitDao2 implements KitDao2Contract {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    public KitDao2(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 14);
        deleteAdapter = new DeleteQuery(this, database, 7);
    }

    public final Flow getKits() {
        // The query is acquired once, when the flow is built, and captured by the callable, which
        // Room runs again each time the flow re-queries.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `kit_table`.`id` AS `id`, `kit_table`.`drawableRes` AS `drawableRes` FROM kit_table", 0);
        // Only changes to kit_table make the flow re-query.
        String[] tableNames = {"kit_table"};
        // Mode 0 is passed for this list query; getKit passes 1 for its single-row query.
        CursorQuery callable = new CursorQuery(this, query, 0);
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }

    @Override
    public final Object getKit(String id, Continuation<? super Kit> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM kit_table WHERE id = ?", 1);
        // The id is bound at index 1, matching the single ? in WHERE id = ?.
        query.bindString(1, id);
        // Runs outside a transaction (false) with a cancellation signal, so a cancelled coroutine
        // can stop the query.
        return CoroutinesRoom.execute(database, false, androidx.room.util.DBUtil.createCancellationSignal(), new CursorQuery(this, query, 1), (Continuation) continuation);
    }

    @Override
    public final Object insert(java.util.List kits, Continuation continuation) {
        return DaoOps.insert(database, insertAdapter, kits, continuation);
    }

    @Override
    public final Object delete(String id, Continuation continuation) {
        return DaoOps.execute(database, deleteAdapter, statement -> DaoOps.bindText(statement, 1, id), continuation);
    }
}
