package app.database;

import app.db.DbConnection;
import app.sync.Mutex;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class CardAssetDao {
    public final Mutex mutex = new Mutex();
    public final DbConnection database;
    public final InsertAdapter insertAdapter;

    /**
     * DaoCallable's default action inserts one CardAsset through insertAdapter inside its own
     * transaction.
     */
    public CardAssetDao(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 21);
        new DeleteQuery(this, database, 10);
    }
}
