/*
 * Rebuilds the legend player table from a bundled JSON resource, then sets the legends-seeded
 * flag. seedLegends reads the favorite players before clearing the table. Each new row's favorite
 * flag is carried over by matching favorite ids against the shortened display name. Entries are
 * deduplicated by source name, renamed, given an image URL and inserted in one call. The flag is
 * saved only when seeding returns without throwing.
 */
package com.teldenia.football.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.teldenia.football.R
import app.database.FavoritePlayerDao
import app.database.LegendPlayerDao
import app.ralraren.SeedLegendsKeys
import app.ralraren.saveSeedLegends
import football.model.LegendPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import serialization.SerializablePlayer as SerializableLegend
import util.stripDiacritics

class SeedDatabaseWithLegends(
    appContext: Context,
    workerParams: WorkerParameters,
    val legendPlayerDao: LegendPlayerDao,
    val seedLegendsManager: SeedLegendsKeys,
    val favoritePlayerDao: FavoritePlayerDao
) : CoroutineWorker(appContext, workerParams) {
    companion object {
        val dispatcher by lazy {
            Dispatchers.IO
        }

        /** The one-time request the startup job enqueues while the seeded flag is unset. */
        val workRequest: Lazy<OneTimeWorkRequest> = lazy { OneTimeWorkRequest.Builder(SeedDatabaseWithLegends::class.java).build() }
    }

    override suspend fun doWork(): Result {
        seedLegends()

        seedLegendsManager.saveSeedLegends(true)
        return Result.success()
    }

    suspend fun seedLegends() {
        val inputStream = applicationContext.resources.openRawResource(R.raw.eafc25_legends)
        val jsonLegends = inputStream.bufferedReader().use {
            it.readText()
        }

        val favoritePlayers = favoritePlayerDao.getFavoritePlayers()

        // distinctBy keeps the first entry for each source name as it is before shortening, so two
        // different full names that shorten alike both stay.
        val legends = Json.decodeFromString<List<SerializableLegend>>(jsonLegends).distinctBy {
            it.playerName
        }.map {
            var legendName = it.playerName
            val names = it.playerName.split(" ")
            // Shorten the first name to its initial, e.g. "D. Maradona"
            if (names.size > 1) {
                // Everything after the first word is kept: "Diego Armando Maradona" becomes "D.
                // Armando Maradona", and a one-word name is left unchanged.
                legendName = names[0].substring(0, 1) + ". " + names.slice(1..names.lastIndex).joinToString(" ")
            }

            val playerNameUnaccented = legendName.stripDiacritics()
            val legendImageUrl = when (legendName) {
                // This entry keeps the image URL from the source data
                "D. Maradona" -> it.playerImageUrl ?: ""
                else -> {
                    // The id is the text between "players/" and ".png": ".../players/123.png"
                    // gives "123", which is placed into the fixed CDN template; a null URL leaves
                    // the id empty.
                    val url = if (it.playerImageUrl != null) {
                        it.playerImageUrl.substringBefore(".png").substringAfter("players/")
                    } else {
                        ""
                    }
                    "https://cdn.futbin.com/content/fifa25/img/players/${url}.png"
                }
            }
            // Favorites are matched on the shortened name, so their ids must use the same "X.
            // Surname" form for the flag to carry over.
            val isFavourite = favoritePlayers.any { favPlayer ->
                favPlayer.id == legendName
            }
            LegendPlayer(
                playerName = legendName,
                playerNameUnaccented = playerNameUnaccented,
                playerImageUrl = legendImageUrl,
                isFavorite = isFavourite
            )
        }

        legendPlayerDao.deleteAll()

        legendPlayerDao.insertAll(legends)
    }
}
