package app.database;

import app.db.DbConnection;
import app.sync.Mutex;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class TeamDao {
    public final Mutex mutex = new Mutex();
    public final DbConnection database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    /**
     * Both adapters share this connection. DeleteCallable binds a long id at index 1 of
     * deleteAdapter and runs it inside a transaction.
     */
    public TeamDao(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 19);
        deleteAdapter = new DeleteQuery(this, database, 9);
    }
}
