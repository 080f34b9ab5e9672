/*
 * Enqueues the SeedDatabaseWithLegends work request with WorkManager when the populateLegends flag
 * first reads false.
 */
package app.di

import androidx.work.WorkManager
import app.ralraren.populateLegends
import com.teldenia.football.application.Application
import com.teldenia.football.job.SeedDatabaseWithLegends
import kotlinx.coroutines.flow.first

suspend fun seedLegends(application: Application) {
    with(application) {
        val preferencesCollected = seedLegendsManager.populateLegends.first()
        if (!preferencesCollected) {
            // Unlike enqueueUniqueWork, enqueue adds a new job on every call that reaches this
            // line.
            WorkManager.getInstance(this).enqueue(SeedDatabaseWithLegends.workRequest.value)
        }
    }
}
