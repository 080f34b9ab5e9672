/*
 * Keeps formations in formation_table. getAllFormation2 exposes that table as a Room Flow of
 * Formation lists, while the insert adapter and delete query built in the constructor are exposed
 * as fields.
 */
package app.database;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import football.model.Formation;
import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;
import app.work2.DeleteQuery;
import app.work2.InsertAdapter;

public final class SettingsDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteQuery deleteAdapter;

    public SettingsDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 13);
        deleteAdapter = new DeleteQuery(this, database, 6);
    }

    /**
     * Every stored (bought) formation, re-emitted when formation_table changes. The statement is
     * released when the flow's callable is collected by the garbage collector, as for kits.
     */
    public final Flow<java.util.List<Formation>> getAllFormation2() {
        // Acquired once, when the flow is built; the callable reuses it on each re-read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `formation_table`.`id` AS `id`, `formation_table`.`drawableRes` AS `drawableRes`, `formation_table`.`index` AS `index` FROM formation_table", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"formation_table"}, () -> {
            // Queries through RoomDatabase.query directly with no cancellation signal, unlike the
            // DBUtil.query calls in the other DAOs.
            Cursor cursor = database.query(query, null);
            try {
                ArrayList<Formation> formations = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Only the id is null-checked; drawableRes and index are read as ints at
                    // positions 1 and 2.
                    formations.add(new Formation(cursor.isNull(0) ? null : cursor.getString(0), cursor.getInt(1), cursor.getInt(2)));
                }
                return formations;
            } finally {
                // close in finally frees the cursor even when building a Formation throws.
                cursor.close();
            }
        });
    }
}
