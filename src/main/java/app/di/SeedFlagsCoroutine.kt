/*
 * Enqueues the SeedFlags work request through WorkManager unless the first value of the
 * populateFlags flag is true.
 */
package app.di

import androidx.work.WorkManager
import app.ralraren.populateFlags
import com.teldenia.football.application.Application
import com.teldenia.football.job.SeedFlags
import kotlinx.coroutines.flow.first

suspend fun seedFlags(application: Application) {
    with(application) {
        val preferencesCollected = seedFlagsManager.populateFlags.first()

        // Only the first value counts, so later changes to the flag are ignored here.
        if (!preferencesCollected) {
            WorkManager.getInstance(this).enqueue(SeedFlags.workRequest.value)
        }
    }
}
