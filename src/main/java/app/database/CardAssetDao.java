/*
 * Keeps the Room database and an insert adapter. DaoCallable's default action casts its dao to
 * this class and inserts an UltimateCard through that adapter inside a transaction.
 */
package app.database;

import androidx.room.RoomDatabase;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class CardAssetDao {
    public final Converters mutex = new Converters();
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public CardAssetDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 21);
        new DeleteQuery(this, database, 10);
    }
}
