/*
 * Supplies the SQL for a shared Room statement on legend_player_table, chosen once by the
 * queryType given at construction.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LegendPlayerDeleteQuery extends SharedSQLiteStatement {
    public final int queryType;

    public LegendPlayerDeleteQuery(RoomDatabase dbConnection, int i) {
        super(dbConnection);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // 0 deletes by name and 1 deletes every row; any other value, not just 2, gives the
        // favorite update.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM legend_player_table WHERE name = ?";
            case 1:
                return "DELETE FROM legend_player_table";
            default:
                return "UPDATE legend_player_table SET isFavorite = ? WHERE name = ?";
        }
    }
}
