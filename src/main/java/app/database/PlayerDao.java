package app.database;

import app.compose.ComposerCompanion;
import app.db.DbConnection;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class PlayerDao implements PlayerDaoContract {
    public final ComposerCompanion companion = new ComposerCompanion();
    public final DbConnection database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    /**
     * DeleteCallable action 0 casts its dao to PlayerDao and binds the id at index 1 of
     * deleteAdapter.
     */
    public PlayerDao(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 8);
        deleteAdapter = new DeleteQuery(this, database, 2);
    }
}
