/*
 * Stores saved teams in saved_team_table. getSavedTeams reads them all in a blocking call, and
 * getSavedTeamById reads one through CoroutinesRoom. Both resolve columns by name and build
 * SavedTeam objects, converting the state text with the mutex field's toHomeScreenState. insert
 * goes through DaoOps, and deleteAdapter is the statement DeleteCallable uses for any action other
 * than 0.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import football.model.SavedTeam;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class TeamDao implements TeamDaoContract {
    /**
     * Its toHomeScreenState converts the stored state text for both reads.
     */
    public final Converters mutex = new Converters();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    /**
     * DeleteCallable reads this field and binds the team id at index 1.
     */
    public final DeleteQuery deleteAdapter;

    public TeamDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 19);
        deleteAdapter = new DeleteQuery(this, database, 9);
    }

    /**
     * Reads every saved team, newest first. Blocking, so callers run it off the main thread.
     */
    public final ArrayList<SavedTeam> getSavedTeams() {
        // No arguments are bound; the order depends on id alone.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_team_table ORDER BY id DESC", 0);
        // Throws if reached inside a suspending Room transaction on this thread, since the read
        // blocks.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<SavedTeam> list;
        try {
            // Indexes are resolved by name because SELECT * fixes no order in code; a renamed or
            // missing column throws IllegalArgumentException before any row is read.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int stateIndex = cursor.getColumnIndexOrThrow("state");
            int bitmapUriIndex = cursor.getColumnIndexOrThrow("bitmapUri");
            int savedDateIndex = cursor.getColumnIndexOrThrow("savedDate");
            // Sized by the row count, so an empty table gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new SavedTeam(
                        cursor.getInt(idIndex),
                        mutex.toHomeScreenState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex)),
                        cursor.isNull(bitmapUriIndex) ? null : cursor.getString(bitmapUriIndex),
                        cursor.isNull(savedDateIndex) ? null : cursor.getString(savedDateIndex)));
            }
        } finally {
            // Releasing in finally returns the query even when a state conversion throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /** The saved team with the given id, or null when there is none. */
    @Override
    public final Object getSavedTeamById(int id, Continuation continuation) {
        // There is one placeholder, for the id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_team_table WHERE id = ?", 1);
        // The int id is widened and bound as a long at index 1.
        query.bindLong(1, id);
        // false means no outer transaction, and the cancellation signal lets a cancelled coroutine
        // stop the read.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), (Callable) () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                int idIndex = cursor.getColumnIndexOrThrow("id");
                int stateIndex = cursor.getColumnIndexOrThrow("state");
                int bitmapUriIndex = cursor.getColumnIndexOrThrow("bitmapUri");
                int savedDateIndex = cursor.getColumnIndexOrThrow("savedDate");
                // Only the first row is mapped; a NULL state, bitmapUri or savedDate becomes null
                // in the SavedTeam.
                return cursor.moveToFirst()
                        ? new SavedTeam(
                                cursor.getInt(idIndex),
                                mutex.toHomeScreenState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex)),
                                cursor.isNull(bitmapUriIndex) ? null : cursor.getString(bitmapUriIndex),
                                cursor.isNull(savedDateIndex) ? null : cursor.getString(savedDateIndex))
                        : null;
            } finally {
                // The query is released after this one use, in finally so that a failed read
                // releases it too.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public final Object insert(SavedTeam savedTeam, Continuation continuation) {
        return DaoOps.insert(database, insertAdapter, savedTeam, continuation);
    }
}
