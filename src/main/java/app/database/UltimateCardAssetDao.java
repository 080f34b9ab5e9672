package app.database;

import app.db.DbConnection;
import app.work2.InsertAdapter;

public final class UltimateCardAssetDao {
    public final DbConnection database;
    public final InsertAdapter insertAdapter;
    public final UltimateCardAssetDeleteQuery deleteByYearQuery;

    public UltimateCardAssetDao(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 20);
        new UltimateCardAssetDeleteQuery(database, 0);
        new UltimateCardAssetDeleteQuery(database, 1);
        // Only type 2 is kept. DaoCallable action 6 binds the year string to it, and a null year
        // deletes no rows.
        deleteByYearQuery = new UltimateCardAssetDeleteQuery(database, 2);
    }
}
