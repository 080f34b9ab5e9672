package app.database;

import app.db.DbConnection;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class ProfileDao implements ProfileDaoContract {
    public final DbConnection database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    /**
     * Both adapters are built once per DAO and bound to the connection given here. The fields are
     * final.
     */
    public ProfileDao(DbConnection database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 7);
        deleteAdapter = new DeleteQuery(this, database, 1);
    }
}
