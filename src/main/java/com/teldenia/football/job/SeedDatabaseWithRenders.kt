/*
 * Replaces the player render table with rows built from a bundled JSON resource, then marks
 * renders as seeded. doWork saves the flag only after seedRenders returns, so a failure in
 * reading, decoding or inserting leaves it unset. Every decoded entry becomes a row, with none
 * filtered out, before the table is cleared and refilled in batches of 300.
 */
package com.teldenia.football.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.teldenia.football.R
import app.database.PlayerRenderTableDao
import app.ralraren.SeedRendersKeys
import app.ralraren.saveRendersSeeded
import football.model.PlayerRender
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import serialization.SerializablePlayerRender as SerializableRender
import util.stripDiacritics

class SeedDatabaseWithRenders(
    appContext: Context,
    workerParams: WorkerParameters,
    val playerRenderDao: PlayerRenderTableDao,
    val seedPlayerRendersManager: SeedRendersKeys
) : CoroutineWorker(appContext, workerParams) {
    companion object {
        val dispatcher by lazy {
            Dispatchers.IO
        }

        /** The one-time request the startup job enqueues while the seeded flag is unset. */
        val workRequest: Lazy<OneTimeWorkRequest> = lazy { OneTimeWorkRequest.Builder(SeedDatabaseWithRenders::class.java).build() }
    }

    override suspend fun doWork(): Result {
        seedRenders()

        seedPlayerRendersManager.saveRendersSeeded(true)
        return Result.success()
    }

    suspend fun seedRenders() {
        val inputStream = applicationContext.resources.openRawResource(R.raw.player_renders)
        val jsonRenders = inputStream.bufferedReader().use {
            it.readText()
        }

        // The image id is the trimmed text after the first hyphen plus ".png": " card-123 "
        // becomes "123.png", and with no hyphen the whole trimmed text is kept.
        val renders = Json.decodeFromString<List<SerializableRender>>(jsonRenders).map {
            // PlayerRender(imageUrl, name, nameUnaccented): the row's image is the render id, its
            // name the source name.
            PlayerRender(
                it.imageUrl.trim().substringAfter("-").trim() + ".png",
                it.name,
                it.name.stripDiacritics()
            )
        }.chunked(300)

        // The table is emptied before inserting, so a rerun replaces the old rows instead of
        // adding beside them.
        playerRenderDao.deleteAll()

        for (renderChunk in renders) {
            playerRenderDao.insert(renderChunk)
        }
    }
}
