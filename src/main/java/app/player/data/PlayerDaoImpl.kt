/*
 * Wraps the player_table DAO for the player search dialog and reaches legend_player_table's DAO
 * through the same database; updateFavorite writes the same key to both tables, player_table
 * first.
 */
package app.player.data

import app.database.LegendPlayerDao
import app.database.PlayerTableDao
import com.teldenia.football.database.LocalDatabase

/**
 * The player search dialog's access to player_table (and, through the same database,
 * legend_player_table): delete a custom player, set a player's favourite flag.
 */
class PlayerDaoImpl(val playerDao: PlayerTableDao) {
    /** legend_player_table's DAO of the database player_table lives in. */
    val legendPlayerDao: LegendPlayerDao
        get() = (playerDao.database as LocalDatabase).playerDao()

    suspend fun deletePlayer(playerId: String) {
        playerDao.deleteById(playerId)
    }

    /**
     * Sets the favourite flag of the player with this key in player_table (by playerId) and in
     * legend_player_table (by name; legends use their name as playerId).
     */
    suspend fun updateFavorite(key: String, isFavorite: Boolean) {
        // If this call throws, the legend table is not touched.
        playerDao.setFavorite(key, isFavorite)
        legendPlayerDao.setFavorite(key, isFavorite)
    }
}
