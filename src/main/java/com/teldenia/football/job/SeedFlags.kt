/*
 * doWork reads the whole flags resource into one string, decodes it as a JSON list of Flag, and
 * passes that list to the DAO in a single insertAll call. Only after that does it mark the seed
 * done through SeedFlagsKeys. The constructor also needs the DAO and the keys, so WorkManager must
 * create this worker through a factory that supplies them rather than through its default
 * reflective one.
 */
package com.teldenia.football.job

// Startup worker: seeds flag_table from R.raw.flags (isoCode, name), then sets the "seedFlags"
// flag.

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.database.FavoriteDao as FlagDao
import app.ralraren.SeedFlagsKeys
import app.ralraren.saveFlagsSeeded
import com.teldenia.football.R
import football.model.Flag
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class SeedFlags(
    appContext: Context,
    workerParams: WorkerParameters,
    val flagDao: FlagDao,
    val seedFlagsManager: SeedFlagsKeys
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        val dispatcher by lazy {
            Dispatchers.IO
        }

        /** The one-time request the startup job enqueues while the seeded flag is unset. */
        val workRequest: Lazy<OneTimeWorkRequest> = lazy { OneTimeWorkRequest.Builder(SeedFlags::class.java).build() }
    }

    override suspend fun doWork(): Result {
        seedFlags()

        // Set only after the insert returned; an exception leaves the flag unset.
        seedFlagsManager.saveFlagsSeeded(true)
        return Result.success()
    }

    suspend fun seedFlags() {
        // use closes the reader even when reading throws.
        val jsonFlags = applicationContext.resources.openRawResource(R.raw.flags).bufferedReader().use {
            it.readText()
        }
        // Rows are replaced by isoCode, so reseeding updates names in place.
        @Suppress("UNCHECKED_CAST")
        val flags = Json.decodeFromString(ListSerializer(Flag.Companion.serializer() as KSerializer<Flag>), jsonFlags)
        // Malformed JSON has already thrown in decodeFromString, so nothing is inserted. An empty
        // JSON array inserts nothing, yet the seed is still marked done.
        flagDao.insertAll(flags)
    }
}
