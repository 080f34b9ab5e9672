/*
 * Insert and delete hand their argument straight to the DAO, so the DAO alone decides what happens
 * on conflicts and missing ids.
 */
package app.favorites

import app.database.FavoritePlayerDao
import football.model.FavoritePlayer

/** The favourites shortlist of the player search dialog, kept in favorite_player_table. */
class FavoritePlayersRepository(val favoriteDao: FavoritePlayerDao) {
    suspend fun insert(player: FavoritePlayer) {
        favoriteDao.insert(player)
    }

    suspend fun delete(id: String) {
        favoriteDao.delete(id)
    }
}
