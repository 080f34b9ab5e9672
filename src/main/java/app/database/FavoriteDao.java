package app.database;

import app.db.DbConnection;
import app.work2.InsertAdapter;

public final class FavoriteDao implements FavoriteDaoContract {
    public final DbConnection database;
    public final InsertAdapter insertAdapter;

    /**
     * Only an insert adapter is set up here; no delete statement is built.
     */
    public FavoriteDao(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 12);
    }
}
