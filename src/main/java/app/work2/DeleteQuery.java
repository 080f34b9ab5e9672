/*
 * Supplies Room with a delete statement chosen by kind. Kind 0 deletes SystemIdInfo rows by
 * work_spec_id, kinds 1 and 4 clear a whole table, and the rest delete one row by id; any kind
 * outside 0 to 9 targets ultimate_card_table.
 */
package app.work2;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
    public DeleteQuery(Object source, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final String createQuery() {
        return switch (kind) {
            case 0 -> "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 1 -> "DELETE FROM club_badge_table";
            case 2 -> "DELETE FROM created_kit_table WHERE id == ?";
            case 3 -> "DELETE FROM design_pattern_table WHERE id == ?";
            case 4 -> "DELETE FROM draft_team_table";
            case 5 -> "DELETE FROM favorite_player_table WHERE id = ?";
            case 6 -> "DELETE FROM formation_table WHERE id == ?";
            case 7 -> "DELETE FROM kit_table WHERE id = ?";
            case 8 -> "DELETE FROM pitch_table WHERE id == ?";
            case 9 -> "DELETE FROM saved_team_table WHERE id = ?";
            default -> "DELETE FROM ultimate_card_table WHERE id == ?";
        };
    }

    public final int kind;
    public final Object source;
}
