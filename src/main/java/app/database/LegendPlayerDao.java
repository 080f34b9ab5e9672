package app.database;

import app.db.DbConnection;
import app.work2.InsertAdapter;

public final class LegendPlayerDao implements LegendPlayerDaoContract {
    public final DbConnection database;
    public final InsertAdapter insertAdapter;
    public final LegendPlayerDeleteQuery deleteByNameQuery;
    public final LegendPlayerDeleteQuery deleteAllQuery;
    public final LegendPlayerDeleteQuery setFavoriteQuery;

    public LegendPlayerDao(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 15);
        // Each query object keeps its type for the DAO's lifetime. Type 0 deletes one name, 1
        // clears the table and 2 sets isFavorite.
        deleteByNameQuery = new LegendPlayerDeleteQuery(database, 0);
        deleteAllQuery = new LegendPlayerDeleteQuery(database, 1);
        setFavoriteQuery = new LegendPlayerDeleteQuery(database, 2);
    }
}
