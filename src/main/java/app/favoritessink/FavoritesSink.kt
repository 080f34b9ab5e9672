/*
 * FavoritesSinkImpl saves by inserting into the DAO; callers that depend on FavoritesSink never
 * touch the DAO themselves.
 */
package app.favoritessink

import app.database.FavoritePlayerDao
import football.model.FavoritePlayer

/** Where favourite players are kept. */
interface FavoritesSink {
    suspend fun save(player: FavoritePlayer)
}

/** Keeps favourite players in favorite_player_table. */
class FavoritesSinkImpl(private val favoritesDao: FavoritePlayerDao) : FavoritesSink {
    override suspend fun save(player: FavoritePlayer) {
        favoritesDao.insert(player)
    }
}
