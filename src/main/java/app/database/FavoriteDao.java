/*
 * Inserts a list of favorites as a suspending call: insertAll passes the database, its one insert
 * adapter and the list to DaoOps.insert and returns that result.
 */
package app.database;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import app.work2.InsertAdapter;

public final class FavoriteDao implements FavoriteDaoContract {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public FavoriteDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 12);
    }

    @Override
    public final Object insertAll(java.util.List flags, Continuation continuation) {
        return DaoOps.insert(database, insertAdapter, flags, continuation);
    }
}
