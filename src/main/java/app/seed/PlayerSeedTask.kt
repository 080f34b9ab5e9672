/*
 * Rebuilds the player table from the bundled men's and women's lists while keeping favorites and
 * user-created players. Afterwards it flags the database as updated and reports success.
 */
package app.seed

import androidx.work.ListenableWorker
import app.ralraren.markDbUpdated
import com.teldenia.football.R
import com.teldenia.football.job.SeedDatabaseWithPlayers

class PlayerSeedTask(private val players: SeedDatabaseWithPlayers) {
    suspend fun run(): ListenableWorker.Result {
        // Both reads must come before deleteAll, because it wipes the rows they return.
        val favorites = players.favoritePlayerDao.getFavoritePlayers()
        val created = players.playerDao.getUserCreatedPlayers()
        players.playerDao.deleteAll()
        PlayerLoader.loadPlayers(players.applicationContext, R.raw.eafc25_mens, players.playerDao, false, favorites)
        PlayerLoader.loadPlayers(players.applicationContext, R.raw.eafc25_womens, players.playerDao, true, favorites)
        // The user-created players read before clear() go back in over the fresh rows.
        players.playerDao.insertAll(created)
        players.seedDatabaseManager.markDbUpdated(true)
        return ListenableWorker.Result.success()
    }
}
