/*
 * Creates daemon threads at background priority for an executor. Each one comes from the default
 * thread factory and is named with the prefix plus the next value of the shared counter, so
 * factories sharing one AtomicLong never give two threads the same number.
 */
package app.threads

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

/**
 * Crashlytics' executor thread factory: background-priority daemon threads named
 * "<name><n>", n counting from the given counter.
 */
class NamedThreadFactory(private val name: String, private val threadCount: AtomicLong) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Executors.defaultThreadFactory().newThread {
            // Process.setThreadPriority without a thread id applies to the calling thread, so the
            // priority is set from inside the new thread before the task runs.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
            runnable.run()
        }
        thread.name = name + threadCount.getAndIncrement()
        // Daemon threads do not keep the process's JVM alive when only they are still running.
        thread.isDaemon = true
        return thread
    }
}
