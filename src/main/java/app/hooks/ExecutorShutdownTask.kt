/*
 * Stops one executor in two stages: an orderly shutdown first, then shutdownNow if it has not
 * finished within the wait or the wait is interrupted.
 */
package app.hooks

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Shutdown-hook body of Crashlytics' executors: shuts the service down and waits up to 2 units for
 * it, then forces it.
 */
class ExecutorShutdownTask(
    private val name: String,
    private val service: ExecutorService,
    private val unit: TimeUnit
) : Runnable {
    override fun run() {
        try {
            service.shutdown()
            // With unit SECONDS this waits at most 2 seconds; name appears only in the log
            // message.
            if (!service.awaitTermination(2, unit)) {
                service.shutdownNow()
            }
        } catch (e: InterruptedException) {
            android.util.Log.d("FirebaseCrashlytics", "Interrupted while waiting for $name to shut down.")
            service.shutdownNow()
        }
    }
}
