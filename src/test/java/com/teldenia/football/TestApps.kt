/*
 * Helpers that reset and settle process-wide state around Robolectric tests of the app.
 * forgetStaticInstances sets LocalDatabase.instance and, by reflection, WorkManagerImpl's two
 * static instance fields to null, so the Application of the next test builds new ones.
 * wakeComposeDispatcher puts the Compose main dispatcher's private wake-up callback back on the
 * main looper. awaitStartupJobs needs the Application to exist already; it polls its managers'
 * done flags through waitUntil, which advances the main looper between polls, until every flag
 * reads true or 30 seconds pass. destination reaches into the navigation controller's view model
 * by reflection to return a view model held in a back-stack entry's store.
 */
package com.teldenia.football

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import app.ralraren.databaseSeeded
import app.ralraren.migrateFavorites
import app.ralraren.migrationCompleted
import app.ralraren.populateBadges
import app.ralraren.populateFlags
import app.ralraren.populateLegends
import app.ralraren.populateRenders
import com.teldenia.football.application.Application
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.main.MainActivity
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Robolectric starts a new app for every test, but static fields outlive it. */
object TestApps {
    /** Forgets the database and WorkManager kept in static fields, so the next app builds its own. */
    @JvmStatic
    fun forgetStaticInstances() {
        LocalDatabase.instance = null
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            // Both fields are private statics of WorkManagerImpl, so they are reached by
            // reflection and set with a null receiver; if either name is absent, getDeclaredField
            // throws NoSuchFieldException.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Compose runs the main thread's UI work on one dispatcher per process, which posts itself a
     * wake-up and waits for it. Robolectric drops the main looper's queue between tests, wake-up
     * included, so after a test that ended with UI work pending no screen would recompose; this
     * posts the wake-up again.
     */
    @JvmStatic
    fun wakeComposeDispatcher() {
        // The ContinuationInterceptor element of AndroidUiDispatcher.Main's context is the
        // dispatcher object itself; if the interceptor were of another type, this cast would throw
        // ClassCastException.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // The one private dispatchCallback object is used below both as a Runnable and as a
        // Choreographer.FrameCallback, so both casts must hold.
        val wakeUp = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main)
        // It is queued both as a looper message and as a frame callback; neither runs until the
        // test advances the main looper, for instance through waitUntil or Ui.idle.
        Handler(Looper.getMainLooper()).post(wakeUp as Runnable)
        main.choreographer.postFrameCallback(wakeUp as Choreographer.FrameCallback)
    }

    /** Waits until the jobs Application.onCreate launched have marked themselves done, so none writes under a test. */
    @JvmStatic
    fun awaitStartupJobs() {
        val app = RuntimeEnvironment.getApplication() as Application
        // Each entry maps a name, used only in the failure message, to a flow whose first value is
        // that job's done flag.
        val flags = mapOf(
            "legends" to app.seedLegendsManager.populateLegends, "players" to app.seedDatabaseManager.databaseSeeded,
            "flags" to app.seedFlagsManager.populateFlags, "badges" to app.seedClubBadgesManager.populateBadges,
            "renders" to app.seedRendersManager.populateRenders, "old kits" to app.deleteOldKitsManager.migrationCompleted,
            "favourites" to app.migrateFavoritePlayersManager.migrateFavorites,
        )
        // Holds the names still unfinished at the latest poll, so that a timeout reports only the
        // jobs that never finished.
        var notDone = flags.keys
        try {
            waitUntil("the start-up jobs") {
                // The jobs run on the IO dispatcher; Room and DataStore are read off the main thread too.
                notDone = runBlocking(Dispatchers.IO) { flags.filterValues { !it.first() }.keys }
                notDone.isEmpty()
            }
        } catch (timeout: AssertionError) {
            // A query on every WorkInfo.State matches all work. get() blocks until the future
            // completes, and each item is shown by the last of its tags plus its state.
            val work = WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.values().toList())).get()
            fail("start-up jobs not done: $notDone; work: ${work.map { it.tags.last() + " " + it.state }}")
        }
    }
}

/** Runs the main looper until [condition] holds; fails after 30 seconds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // This is a wall-clock deadline. With 50 ms sleeps the condition is checked at most about 600
    // times (30000 / 50), fewer when idling takes time.
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        // The looper is idled before each check, so work that was posted meanwhile runs before the
        // condition reads it.
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(50)
    }
    // This is reached only when no check passed before the deadline; fail throws the
    // AssertionError that awaitStartupJobs catches.
    fail("timed out waiting for $what")
}

/** The view model of a destination the NavHost shows, kept in its back-stack entry's store. */
inline fun <reified T : ViewModel> MainActivity.destination(): T? {
    // The navigation controller's view model is recognised by its simple class name among the
    // activity's view models; firstNotNullOf throws NoSuchElementException when there is none.
    val nav = viewModelStore.keys().firstNotNullOf { key -> viewModelStore[key]?.takeIf { it.javaClass.simpleName == "NavControllerViewModel" } }
    @Suppress("UNCHECKED_CAST")
    val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
    // Returns the first view model of type T found in any entry's store, or null when no store
    // holds one; reified T makes the as? check real, and when several entries hold one, the map's
    // iteration order decides which is returned.
    return stores.values.firstNotNullOfOrNull { store -> store.keys().firstNotNullOfOrNull { store[it] as? T } }
}
