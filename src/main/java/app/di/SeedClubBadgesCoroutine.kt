/*
 * Enqueues the SeedClubBadges work request through WorkManager when the first value of the
 * populateBadges flag is false.
 */
package app.di

import androidx.work.WorkManager
import app.ralraren.populateBadges
import com.teldenia.football.application.Application
import com.teldenia.football.job.SeedClubBadges
import kotlinx.coroutines.flow.first

suspend fun seedClubBadges(application: Application) {
    val preferencesCollected = application.seedClubBadgesManager.populateBadges.first()

    if (!preferencesCollected) {
        // The application serves as the Context that WorkManager needs.
        with(application) { WorkManager.getInstance(this).enqueue(SeedClubBadges.workRequest.value) }
    }
}
