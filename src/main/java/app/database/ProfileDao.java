/*
 * Writes rows through DaoOps: insert passes a list to the insert adapter, and deleteAll runs the
 * delete query.
 */
package app.database;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class ProfileDao implements ProfileDaoContract {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    public ProfileDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 7);
        deleteAdapter = new DeleteQuery(this, database, 1);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // The binder is empty, so the delete query runs with no bound arguments.
        return DaoOps.execute(database, deleteAdapter, statement -> { }, continuation);
    }

    @Override
    public final Object insert(java.util.List badges, Continuation continuation) {
        return DaoOps.insert(database, insertAdapter, badges, continuation);
    }
}
