/*
 * Loads every player row flagged as favorite and hands each one to a favorites sink. The query
 * runs on the calling thread through Room's cursor helpers, so the caller must not be inside a
 * suspending transaction. Rows are first collected into a list while the cursor is open. Saving
 * starts only after the cursor and query are released. Each player passes through withDuration
 * with the current time before it is saved.
 */
package app.seed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.card.withDuration
import app.database.PlayerTableDao
import app.favoritessink.FavoritesSink
import app.favoritessink.FavoritesSinkImpl
import football.model.PlayerModel

class FavoritePlayersLoader(
    playerSource: PlayerTableDao,
    favoritesSink: FavoritesSinkImpl
) {
    private val playerSource: PlayerTableDao = playerSource
    /**
     * Held as the FavoritesSink type, although the constructor asks for the implementation.
     */
    private val favoritesSink: FavoritesSink = favoritesSink

    suspend fun fetchFavorites() {
        // The query takes no bind arguments, hence the count of 0. The order of the selected
        // columns fixes the cursor indices 0 through 23 read below.
        val q = RoomSQLiteQuery.acquire(
            "SELECT `player_table`.`playerId` AS `playerId`, `player_table`.`playerName` AS `playerName`, `player_table`.`playerNameUnaccented` AS `playerNameUnaccented`, `player_table`.`playerImageUrl` AS `playerImageUrl`, `player_table`.`playerLongName` AS `playerLongName`, `player_table`.`ratingValue` AS `ratingValue`, `player_table`.`ratingColor` AS `ratingColor`, `player_table`.`createdByUser` AS `createdByUser`, `player_table`.`isFavorite` AS `isFavorite`, `player_table`.`favoriteTimestamp` AS `favoriteTimestamp`, `player_table`.`isPlayerRender` AS `isPlayerRender`, `player_table`.`isWomen` AS `isWomen`, `player_table`.`playerPosition` AS `playerPosition`, `player_table`.`playerPositionCategory` AS `playerPositionCategory`, `player_table`.`overall` AS `overall`, `player_table`.`value` AS `value`, `player_table`.`age` AS `age`, `player_table`.`skillMoves` AS `skillMoves`, `player_table`.`pace` AS `pace`, `player_table`.`shooting` AS `shooting`, `player_table`.`passing` AS `passing`, `player_table`.`dribbling` AS `dribbling`, `player_table`.`defending` AS `defending`, `player_table`.`physic` AS `physic` FROM player_table WHERE isFavorite = 1",
            0
        )
        // The DAO's database serves both for the transaction check and for running the query.
        val database = playerSource.database
        database.assertNotSuspendingTransaction()
        val list = mutableListOf<PlayerModel>()
        // Room is told not to copy the cursor and gets no cancellation signal, so this read cannot
        // be cancelled.
        val cursor = query(database, q, false, null)
        try {
            // Each row becomes one PlayerModel, with arguments in column order. Nullable text
            // columns pass null through. Column 5 is read as a double without a null check.
            // Columns 7, 8, 10 and 11 become true for any nonzero int, so 2 gives true and 0 gives
            // false.
            while (cursor.moveToNext()) list += PlayerModel(
                if (cursor.isNull(0)) null else cursor.getString(0),
                if (cursor.isNull(1)) null else cursor.getString(1),
                if (cursor.isNull(2)) null else cursor.getString(2),
                if (cursor.isNull(3)) null else cursor.getString(3),
                if (cursor.isNull(4)) null else cursor.getString(4),
                cursor.getDouble(5),
                if (cursor.isNull(6)) null else cursor.getString(6),
                cursor.getInt(7) != 0,
                cursor.getInt(8) != 0,
                if (cursor.isNull(9)) null else cursor.getString(9),
                cursor.getInt(10) != 0,
                cursor.getInt(11) != 0,
                if (cursor.isNull(12)) null else cursor.getString(12),
                if (cursor.isNull(13)) null else cursor.getString(13),
                if (cursor.isNull(14)) null else cursor.getString(14),
                if (cursor.isNull(15)) null else cursor.getString(15),
                if (cursor.isNull(16)) null else cursor.getString(16),
                if (cursor.isNull(17)) null else cursor.getString(17),
                if (cursor.isNull(18)) null else cursor.getString(18),
                if (cursor.isNull(19)) null else cursor.getString(19),
                if (cursor.isNull(20)) null else cursor.getString(20),
                if (cursor.isNull(21)) null else cursor.getString(21),
                if (cursor.isNull(22)) null else cursor.getString(22),
                if (cursor.isNull(23)) null else cursor.getString(23)
            )
        } finally {
            // Runs even if building a PlayerModel throws, so the cursor is always closed and the
            // query goes back to Room's pool.
            cursor.close()
            q.release()
        }
        // Each player gets its own currentTimeMillis call and is saved one at a time in row order.
        // If one save throws, the players after it are left unsaved.
        list.map { withDuration(it, System.currentTimeMillis()) }.forEach { favoritesSink.save(it) }
    }
}
