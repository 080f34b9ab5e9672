package app.database;

import androidx.room.RoomDatabase;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class SettingsDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    /**
     * One insert and one delete adapter are built, both on this connection.
     */
    public SettingsDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 13);
        deleteAdapter = new DeleteQuery(this, database, 6);
    }
}
