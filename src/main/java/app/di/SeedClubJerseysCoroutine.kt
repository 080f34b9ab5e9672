/*
 * Runs as a suspend function on the Application's members, so its caller must be in a coroutine;
 * it enqueues at most one request per call.
 */
package app.di

// Startup job: enqueues the SeedDatabaseWithRenders worker (player renders in their club jerseys,
// R.raw.player_renders) while the seedRendersKey flag is unset. Application.onCreate launches it
// beside the other seed jobs; nothing else enqueues that worker.

import androidx.work.WorkManager
import app.ralraren.populateRenders
import com.teldenia.football.application.Application
import com.teldenia.football.job.SeedDatabaseWithRenders
import kotlinx.coroutines.flow.first

suspend fun seedClubJerseys(application: Application) {
    with(application) {
        // first() reads just the current value; seeding is enqueued only while false.
        val preferencesCollected = seedRendersManager.populateRenders.first()

        if (!preferencesCollected) {
            // A plain enqueue, so each call made while the flag is still false adds another
            // request.
            WorkManager.getInstance(this).enqueue(SeedDatabaseWithRenders.workRequest.value)
        }
    }
}
