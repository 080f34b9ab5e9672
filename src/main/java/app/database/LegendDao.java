package app.database;

import androidx.room.RoomDatabase;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class LegendDao {
    public final Converters mutex = new Converters();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    /**
     * Both adapters are created once per DAO and bound to this connection. The fields are final
     * and public.
     */
    public LegendDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 10);
        deleteAdapter = new DeleteQuery(this, database, 4);
    }
}
