/*
 * Runs the worker's doWork and completes its future with the result, or with any error thrown.
 */
package app.work

import androidx.work.CoroutineWorker

class DoWorkJob internal constructor(
    private val worker: CoroutineWorker,
) {
    suspend fun run() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (error: Throwable) {
            worker.future.setException(error)
        }
    }
}
