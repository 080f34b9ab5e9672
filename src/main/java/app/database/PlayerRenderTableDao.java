package app.database;

import app.db.DbConnection;
import app.work2.InsertAdapter;

public final class PlayerRenderTableDao implements PlayerRenderTableDaoContract {
    public final DbConnection database;
    public final InsertAdapter insertAdapter;
    public final PlayerRenderUpdateQuery deleteAllQuery;

    /**
     * DaoCallable action 2 inserts a list through insertAdapter. deleteAllQuery is type 1, the
     * delete that clears the table.
     */
    public PlayerRenderTableDao(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 18);
        new PlayerRenderUpdateQuery(database, 0);
        deleteAllQuery = new PlayerRenderUpdateQuery(database, 1);
    }
}
