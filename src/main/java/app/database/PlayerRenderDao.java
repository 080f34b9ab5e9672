/*
 * Keeps the Room database together with an insert adapter and a delete query built for it; it
 * declares no methods, only these three fields.
 */
package app.database;

import androidx.room.RoomDatabase;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class PlayerRenderDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    public PlayerRenderDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 16);
        deleteAdapter = new DeleteQuery(this, database, 8);
    }
}
