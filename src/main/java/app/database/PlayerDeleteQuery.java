/*
 * Supplies the SQL for a shared Room statement on player_table, fixed by the queryType given at
 * construction; PlayerTableDao builds one of each type.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlayerDeleteQuery extends SharedSQLiteStatement {
    public final int queryType;

    public PlayerDeleteQuery(RoomDatabase dbConnection, int i) {
        super(dbConnection);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // Type 0 binds isFavorite at 1 and playerId at 2, type 1 binds only playerId, and any
        // other value deletes every row.
        switch (this.queryType) {
            case 0:
                return "UPDATE player_table SET isFavorite = ? WHERE playerId == ?";
            case 1:
                return "DELETE FROM player_table WHERE playerId == ?";
            default:
                return "DELETE FROM player_table";
        }
    }
}
