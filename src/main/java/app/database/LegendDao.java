/*
 * Stores the draft team. insert hands the DraftTeam to DaoOps with the insert adapter.
 * getDraftTeam runs a suspending read that builds a DraftTeam from the first row, converting the
 * stored state text through the mutex field's toHomeScreenState.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import football.model.DraftTeam;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class LegendDao implements LegendDaoContract {
    public final Converters mutex = new Converters();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    public LegendDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 10);
        deleteAdapter = new DeleteQuery(this, database, 4);
    }

    /** The stored draft team (the table holds at most the row with id 1), or null when none is stored. */
    @Override
    public final Object getDraftTeam(Continuation continuation) {
        // LIMIT 1 means at most one row is read, even if the table holds several.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM draft_team_table LIMIT 1", 0);
        // Runs outside a transaction with a cancellation signal, so a cancelled coroutine can stop
        // the read.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable) () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // Columns are looked up by name because SELECT * fixes no order in code; a missing
                // column throws IllegalArgumentException.
                int idIndex = cursor.getColumnIndexOrThrow("id");
                int stateIndex = cursor.getColumnIndexOrThrow("state");
                // moveToFirst positions the cursor on the single row read; a NULL state is passed
                // into toHomeScreenState as null.
                return cursor.moveToFirst()
                        ? new DraftTeam(cursor.getInt(idIndex), mutex.toHomeScreenState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex)))
                        : null;
            } finally {
                // Closing and releasing in finally frees the cursor and returns the query after
                // its one use, even when conversion throws.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public final Object insert(DraftTeam draftTeam, Continuation continuation) {
        return DaoOps.insert(database, insertAdapter, draftTeam, continuation);
    }
}
