/*
 * Manages ultimate_card_asset_table. insert and deleteByYear are suspending DaoOps calls that use
 * the insert adapter or the year delete statement, and getAllRalraRen returns a Room Flow of
 * UltimateCardAsset lists. DaoCallable actions 5 and 6 reach the same adapter and statement
 * through these fields, and action 4 queries this DAO's database.
 */
package app.database;

import androidx.room.RoomDatabase;
import app.work2.InsertAdapter;

public final class UltimateCardAssetDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    /**
     * Built as UltimateCardAssetDeleteQuery type 2, whose SQL is DELETE ... WHERE year = ?.
     */
    public final UltimateCardAssetDeleteQuery deleteByYearQuery;

    public UltimateCardAssetDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 20);
        new UltimateCardAssetDeleteQuery(database, 0);
        new UltimateCardAssetDeleteQuery(database, 1);
        deleteByYearQuery = new UltimateCardAssetDeleteQuery(database, 2);
    }

    /** Inserts the card assets, replacing rows with the same id. */
    public final Object insert(java.util.List assets, kotlin.coroutines.Continuation continuation) {
        return DaoOps.insert(database, insertAdapter, assets, continuation);
    }

    /** Deletes the card assets of one year. */
    public final Object deleteByYear(String year, kotlin.coroutines.Continuation continuation) {
        // The year fills the single placeholder at index 1.
        return DaoOps.execute(database, deleteByYearQuery, statement -> DaoOps.bindText(statement, 1, year), continuation);
    }

    /** Every card asset, re-read whenever ultimate_card_asset_table changes (the AlviBex picker). */
    public final kotlinx.coroutines.flow.Flow<java.util.List<football.model.UltimateCardAsset>> getAllRalraRen() {
        // Acquired once, when the flow is built; each re-read reuses it.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ultimate_card_asset_table", 0);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"ultimate_card_asset_table"}, () -> {
            android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
            try {
                // Columns are found by name, so SELECT * needs no fixed order; a missing column
                // throws IllegalArgumentException.
                int idIndex = cursor.getColumnIndexOrThrow("id");
                int yearIndex = cursor.getColumnIndexOrThrow("year");
                int cardNameIndex = cursor.getColumnIndexOrThrow("cardName");
                int cardUrlIndex = cursor.getColumnIndexOrThrow("cardUrl");
                java.util.List<football.model.UltimateCardAsset> list = new java.util.ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Values are read with getString directly, without the isNull checks that
                    // DaoCallable action 4 makes.
                    list.add(new football.model.UltimateCardAsset(cursor.getString(idIndex), cursor.getString(yearIndex), cursor.getString(cardNameIndex), cursor.getString(cardUrlIndex)));
                }
                return list;
            } finally {
                // close in finally frees the cursor even when a read fails.
                cursor.close();
            }
        });
    }
}
