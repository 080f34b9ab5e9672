/*
 * Enqueues the SeedDatabaseWithPlayers work request when the databaseSeeded flag first reads
 * false.
 */
package app.di

import androidx.work.WorkManager
import app.ralraren.databaseSeeded
import com.teldenia.football.application.Application
import com.teldenia.football.job.SeedDatabaseWithPlayers
import kotlinx.coroutines.flow.first

suspend fun seedPlayers(application: Application) {
    // The favorite players migration also reads this flag and runs only when it is true.
    val preferencesCollected = application.seedDatabaseManager.databaseSeeded.first()

    if (!preferencesCollected) {
        with(application) { WorkManager.getInstance(this).enqueue(SeedDatabaseWithPlayers.workRequest.value) }
    }
}
