package com.teldenia.football.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.teldenia.football.R
import app.database.PlayerRenderTableDao
import app.ralraren.SeedRendersKeys
import football.model.PlayerRender
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import serialization.SerializableRender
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
    }

    override suspend fun doWork(): Result {
        seedRenders()

        // Set only after every chunk has been inserted; an exception skips it.
        seedPlayerRendersManager.saveRendersSeeded(true)
        return Result.success()
    }

    suspend fun seedRenders() {
        val inputStream = applicationContext.resources.openRawResource(R.raw.player_renders)
        val jsonRenders = inputStream.bufferedReader().use {
            it.readText()
        }

        // " p-1234 " becomes "1234.png"; only text after the first hyphen is kept, so "a-b-c"
        // gives "b-c.png". The unaccented field comes from imageUrl.
        val renders = Json.decodeFromString<List<SerializableRender>>(jsonRenders).map {
            PlayerRender(
                playerId = it.playerId.trim().substringAfter("-").trim() + ".png",
                imageUrl = it.imageUrl,
                playerNameUnaccented = it.imageUrl.stripDiacritics()
            )
        }.chunked(300)

        // Decoding precedes this delete, so malformed JSON leaves the existing renders in place.
        playerRenderDao.deleteAll()

        for (renderChunk in renders) {
            playerRenderDao.insert(renderChunk)
        }
    }
}
