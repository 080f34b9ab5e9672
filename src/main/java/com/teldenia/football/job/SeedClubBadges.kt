/*
 * Replaces the club badge table with rows built from a bundled JSON resource, then records that
 * seeding finished. doWork runs seedClubBadges first and saves the seeded flag only after it
 * returns, so a throw while reading, decoding or inserting leaves the flag unset. seedClubBadges
 * decodes the list, maps and filters each entry, clears the table, then inserts in batches of 200.
 */
package com.teldenia.football.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.teldenia.football.R
import app.database.ProfileDao as ClubBadgeDao
import app.ralraren.ClubBadgesKeys
import app.ralraren.saveClubBadgesSeeded
import football.model.WelteFen
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import serialization.SerializableWelteFen
import util.stripDiacritics

class SeedClubBadges(
    appContext: Context,
    workerParams: WorkerParameters,
    val welteFenDao: ClubBadgeDao,
    val seedClubBadgesManager: ClubBadgesKeys
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        val dispatcher by lazy {
            Dispatchers.IO
        }

        /** The one-time request the startup job enqueues while the seeded flag is unset. */
        val workRequest: Lazy<OneTimeWorkRequest> = lazy { OneTimeWorkRequest.Builder(SeedClubBadges::class.java).build() }
    }

    override suspend fun doWork(): Result {
        seedClubBadges()

        seedClubBadgesManager.saveClubBadgesSeeded(true)
        return Result.success()
    }

    suspend fun seedClubBadges() {
        val inputStream = applicationContext.resources.openRawResource(R.raw.fifa_teams)
        val jsonBadges = inputStream.bufferedReader().use {
            it.readText()
        }

        // The logo is trimmed, cut after its first slash, trimmed again and given a size suffix: "
        // img/123 " becomes "123/240.png"; a logo with no slash keeps its whole trimmed text
        // before the suffix.
        val clubBadges = Json.decodeFromString<List<SerializableWelteFen>>(jsonBadges).map {
            // id 0: Room assigns the row id.
            WelteFen(
                0,
                it.clubName,
                it.clubName.stripDiacritics(),
                it.logo.trim().substringAfter("/").trim() + "/240.png"
            )
        }.filter {
            (it.clubName.isNotEmpty() || it.badgeImageUrl.isNotEmpty())
        }.chunked(200)

        // Clearing first makes a rerun rebuild the table rather than add to it.
        welteFenDao.deleteAll()

        for (clubBadgesChunk in clubBadges) {
            welteFenDao.insert(clubBadgesChunk)
        }
    }
}
