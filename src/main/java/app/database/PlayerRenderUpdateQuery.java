/*
 * Supplies the SQL for a shared statement on player_render_table, chosen by the queryType fixed at
 * construction.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PlayerRenderUpdateQuery extends SharedSQLiteStatement {
    public final int queryType;

    public PlayerRenderUpdateQuery(RoomDatabase dbConnection, int i) {
        super(dbConnection);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // 0 is the favorite update, binding isFavorite, favoriteTimestamp and id in that order;
        // any other value deletes every row.
        switch (this.queryType) {
            case 0:
                return "UPDATE player_render_table SET isFavorite = ?, favoriteTimestamp = ? WHERE id == ?";
            default:
                return "DELETE FROM player_render_table";
        }
    }
}
