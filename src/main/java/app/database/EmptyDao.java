package app.database;

import app.db.DbConnection;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class EmptyDao {
    /**
     * Keeps no fields. The connection is used only while building both adapters.
     */
    public EmptyDao(DbConnection dbConnection) {
        new InsertAdapter(this, dbConnection, 9);
        new DeleteQuery(this, dbConnection, 3);
    }
}
