package app.seed

import androidx.work.ListenableWorker
import com.teldenia.football.R
import com.teldenia.football.job.SeedDatabaseWithPlayers

class PlayerSeedTask(private val players: SeedDatabaseWithPlayers) {
    suspend fun run(): ListenableWorker.Result {
        // Favourites and user-created players are read before clear() and handed to the loads
        // below.
        val favorites = players.favoritePlayerDao.getFavoritePlayers()
        val created = players.playerDao.getUserCreatedPlayers()
        players.playerDao.clear()
        PlayerLoader.loadPlayers(players.applicationContext, R.raw.eafc25_mens, players.playerDao, false, favorites)
        PlayerLoader.loadPlayers(players.applicationContext, R.raw.eafc25_womens, players.playerDao, true, favorites)
        players.playerDao.deleteFavorites(created)
        // This is set only after both loads have returned.
        players.seedDatabaseManager.markDbUpdated(true)
        return ListenableWorker.Result.success()
    }
}
