package app.work

import androidx.work.CoroutineWorker

class SyncWorkJob internal constructor(
    private val savedStore: SyncStore,
    private val worker: CoroutineWorker,
) {
    /**
     * Always throws IllegalStateException, so every caller of run must expect that failure.
     */
    suspend fun run() {
        // This worker provides no foreground information.
        throw IllegalStateException("Not implemented")
    }
}
