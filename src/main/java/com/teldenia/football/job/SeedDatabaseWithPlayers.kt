package com.teldenia.football.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.database.FavoritePlayerDao
import app.database.PlayerDao2
import app.ralraren.DbUpdateKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeedDatabaseWithPlayers(
    appContext: Context,
    workerParams: WorkerParameters,
    val playerDao: PlayerDao2,
    val seedDatabaseManager: DbUpdateKeys,
    val favoritePlayerDao: FavoritePlayerDao,

    ) : CoroutineWorker(appContext, workerParams) {

    /**
     * Resolves lazily to Dispatchers.IO on first access.
     */
    companion object {
        val dispatcher by lazy {
            Dispatchers.IO
        }
    }

    /**
     * Runs the seed on Dispatchers.IO; success is returned only if playerSeedTask completes
     * without throwing.
     */
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            playerSeedTask(this@SeedDatabaseWithPlayers)
            Result.success()
        }


}
