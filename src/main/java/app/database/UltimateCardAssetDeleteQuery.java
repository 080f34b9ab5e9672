/*
 * Supplies the SQL for a shared Room statement on ultimate_card_asset_table, fixed by the
 * queryType given at construction.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UltimateCardAssetDeleteQuery extends SharedSQLiteStatement {
    public final int queryType;

    public UltimateCardAssetDeleteQuery(RoomDatabase dbConnection, int i) {
        super(dbConnection);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // 0 deletes every row and 1 deletes by id; any other value deletes by year, which
        // UltimateCardAssetDao builds as type 2.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM ultimate_card_asset_table";
            case 1:
                return "DELETE FROM ultimate_card_asset_table WHERE id = ?";
            default:
                return "DELETE FROM ultimate_card_asset_table WHERE year = ?";
        }
    }
}
