package app.database;

import app.db.DbConnection;
import app.work2.InsertAdapter;

public final class PlayerTableDao implements PlayerTableDaoContract {
    public final DbConnection database;
    public final InsertAdapter insertAdapter;
    public final PlayerDeleteQuery setFavoriteQuery;
    public final PlayerDeleteQuery deleteByIdQuery;
    public final PlayerDeleteQuery deleteAllQuery;

    /**
     * Field order matches PlayerDeleteQuery types 0, 1 and 2. DaoCallable action 1 binds the
     * player id to deleteByIdQuery at index 1.
     */
    public PlayerTableDao(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 17);
        setFavoriteQuery = new PlayerDeleteQuery(database, 0);
        deleteByIdQuery = new PlayerDeleteQuery(database, 1);
        deleteAllQuery = new PlayerDeleteQuery(database, 2);
    }
}
