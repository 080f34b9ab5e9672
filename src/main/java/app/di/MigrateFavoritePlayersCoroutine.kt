package app.di

import app.ralraren.databaseSeeded
import app.ralraren.migrateFavorites
import app.ralraren.updateMigrationPlayers
import com.teldenia.football.application.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

suspend fun migrateFavoritePlayers(application: Application) {
    // Migrate favorite players only if the database was already seeded
    with(application) {
        // firstOrNull yields null on an empty flow, treated as not seeded.
        val databasePopulated = seedDatabaseManager.databaseSeeded.firstOrNull()

        if (databasePopulated == true && !migrateFavoritePlayersManager.migrateFavorites.first()) {
            application.migrateFavoritePlayers()
        }
        // Regardless, mark the favorite players migration as done
        migrateFavoritePlayersManager.updateMigrationPlayers(true)
    }
}
