/*
 * Seeds the player table by handing the worker itself to PlayerSeedTask on the IO dispatcher; the
 * worker's result is whatever that task's run returns.
 */
package com.teldenia.football.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.database.FavoritePlayerDao
import app.database.PlayerTableDao
import app.seed.PlayerSeedTask
import app.ralraren.DbUpdateKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAOs and key store are public vals, so code given the worker instance, as PlayerSeedTask is
 * in doWork, can read them.
 */
class SeedDatabaseWithPlayers(
    appContext: Context,
    workerParams: WorkerParameters,
    val playerDao: PlayerTableDao,
    val seedDatabaseManager: DbUpdateKeys,
    val favoritePlayerDao: FavoritePlayerDao,

    ) : CoroutineWorker(appContext, workerParams) {

    companion object {
        val dispatcher by lazy {
            Dispatchers.IO
        }

        /** The one-time request the startup job enqueues while the seeded flag is unset. */
        val workRequest: Lazy<OneTimeWorkRequest> = lazy { OneTimeWorkRequest.Builder(SeedDatabaseWithPlayers::class.java).build() }
    }

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            PlayerSeedTask(this@SeedDatabaseWithPlayers).run()
        }


}
