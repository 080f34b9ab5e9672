/*
 * Reads and writes player_table. Single insert and delete by id are DaoCallable actions 0 and 1,
 * which CoroutinesRoom runs in a transaction. List insert, delete all and the favorite update go
 * through DaoOps with the insert adapter or one of three PlayerDeleteQuery statements.
 * getUserCreatedPlayers is a blocking read, apart from the suspending calls, that maps matching
 * rows to PlayerModel objects.
 */
package app.database;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import football.model.PlayerModel;
import java.util.ArrayList;
import app.work2.InsertAdapter;

public final class PlayerTableDao implements PlayerTableDaoContract {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    /**
     * Type 0, the statement that updates isFavorite for one playerId.
     */
    public final PlayerDeleteQuery setFavoriteQuery;
    /**
     * Type 1; DaoCallable action 1 reads this field, binds the id and runs the delete.
     */
    public final PlayerDeleteQuery deleteByIdQuery;
    /**
     * Type 2 deletes every row and takes nothing to bind.
     */
    public final PlayerDeleteQuery deleteAllQuery;

    public PlayerTableDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 17);
        setFavoriteQuery = new PlayerDeleteQuery(database, 0);
        deleteByIdQuery = new PlayerDeleteQuery(database, 1);
        deleteAllQuery = new PlayerDeleteQuery(database, 2);
    }

    @Override
    public final Object insert(football.model.PlayerModel player, Continuation continuation) {
        // Passing the DAO and the model lets DaoCallable insert through this insertAdapter within
        // the transaction it opens.
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 0, player), continuation);
    }

    @Override
    public final Object insertAll(java.util.List players, Continuation continuation) {
        // The list path skips DaoCallable and hands the whole list to DaoOps.insert.
        return DaoOps.insert(database, insertAdapter, players, continuation);
    }

    @Override
    public final Object deleteById(String playerId, Continuation continuation) {
        // A null playerId is bound as NULL by DaoCallable, so no row matches and nothing is
        // deleted.
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 1, playerId), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // The binder is empty because DELETE FROM player_table takes no arguments.
        return DaoOps.execute(database, deleteAllQuery, statement -> { }, continuation);
    }

    @Override
    public final Object setFavorite(String playerId, boolean isFavorite, Continuation continuation) {
        return DaoOps.execute(database, setFavoriteQuery, statement -> {
            // isFavorite goes in as 1 or 0 at index 1 and the id at index 2, matching SET
            // isFavorite = ? WHERE playerId == ?. For example, setFavorite("p7", false) binds 0
            // and then "p7".
            statement.bindLong(1, isFavorite ? 1L : 0L);
            DaoOps.bindText(statement, 2, playerId);
        }, continuation);
    }

    /**
     * Reads the rows the user created (createdByUser = 1), so the seed can put them back after it
     * clears the table. An empty result gives an empty list, never null.
     */
    public final ArrayList<PlayerModel> getUserCreatedPlayers() {
        // There is one placeholder, filled on the next line; the listed columns fix the indexes
        // the loop reads.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `player_table`.`playerId` AS `playerId`, `player_table`.`playerName` AS `playerName`, `player_table`.`playerNameUnaccented` AS `playerNameUnaccented`, `player_table`.`playerImageUrl` AS `playerImageUrl`, `player_table`.`playerLongName` AS `playerLongName`, `player_table`.`ratingValue` AS `ratingValue`, `player_table`.`ratingColor` AS `ratingColor`, `player_table`.`createdByUser` AS `createdByUser`, `player_table`.`isFavorite` AS `isFavorite`, `player_table`.`favoriteTimestamp` AS `favoriteTimestamp`, `player_table`.`isPlayerRender` AS `isPlayerRender`, `player_table`.`isWomen` AS `isWomen`, `player_table`.`playerPosition` AS `playerPosition`, `player_table`.`playerPositionCategory` AS `playerPositionCategory`, `player_table`.`overall` AS `overall`, `player_table`.`value` AS `value`, `player_table`.`age` AS `age`, `player_table`.`skillMoves` AS `skillMoves`, `player_table`.`pace` AS `pace`, `player_table`.`shooting` AS `shooting`, `player_table`.`passing` AS `passing`, `player_table`.`dribbling` AS `dribbling`, `player_table`.`defending` AS `defending`, `player_table`.`physic` AS `physic` FROM player_table WHERE createdByUser = ?", 1);
        // The value 1 fills the placeholder, so rows storing 0 or NULL in createdByUser do not
        // match.
        query.bindLong(1, 1L);
        // Fails fast when called inside a suspending Room transaction on this thread, since this
        // read blocks.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<PlayerModel> list;
        try {
            // The initial capacity is the row count, so the list does not grow while it is filled.
            list = new ArrayList<>(cursor.getCount());
            // Column 5 is read as a double. Columns 7, 8, 10 and 11 become booleans through != 0,
            // so a stored 1 or 2 gives true and 0 gives false. The remaining columns, stats
            // included, stay nullable strings.
            while (cursor.moveToNext()) {
                // Indexes follow the SELECT column order 0 to 23.
                list.add(new PlayerModel(
                        cursor.isNull(0) ? null : cursor.getString(0),
                        cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getString(3),
                        cursor.isNull(4) ? null : cursor.getString(4),
                        cursor.getDouble(5),
                        cursor.isNull(6) ? null : cursor.getString(6),
                        cursor.getInt(7) != 0,
                        cursor.getInt(8) != 0,
                        cursor.isNull(9) ? null : cursor.getString(9),
                        cursor.getInt(10) != 0,
                        cursor.getInt(11) != 0,
                        cursor.isNull(12) ? null : cursor.getString(12),
                        cursor.isNull(13) ? null : cursor.getString(13),
                        cursor.isNull(14) ? null : cursor.getString(14),
                        cursor.isNull(15) ? null : cursor.getString(15),
                        cursor.isNull(16) ? null : cursor.getString(16),
                        cursor.isNull(17) ? null : cursor.getString(17),
                        cursor.isNull(18) ? null : cursor.getString(18),
                        cursor.isNull(19) ? null : cursor.getString(19),
                        cursor.isNull(20) ? null : cursor.getString(20),
                        cursor.isNull(21) ? null : cursor.getString(21),
                        cursor.isNull(22) ? null : cursor.getString(22),
                        cursor.isNull(23) ? null : cursor.getString(23)));
            }
        } finally {
            // Closing and releasing in finally frees the cursor and returns the query even when a
            // row fails to map.
            cursor.close();
            query.release();
        }
        return list;
    }
}
