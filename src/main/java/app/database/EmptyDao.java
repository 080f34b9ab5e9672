/*
 * Only constructs an InsertAdapter and a DeleteQuery on the given database; it declares no fields
 * or other methods.
 */
package app.database;

import androidx.room.RoomDatabase;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class EmptyDao {
    public EmptyDao(RoomDatabase dbConnection) {
        new InsertAdapter(this, dbConnection, 9);
        new DeleteQuery(this, dbConnection, 3);
    }
}
