/*
 * Checks the work that Application.onCreate starts, under Robolectric. It covers the seeded tables
 * and usage count after a first start, and the gating of each one-time job by its flag in the data
 * store. Each test awaits the start-up jobs in its hook, so the first-start state is already in
 * place. A test then drives one job directly, usually by clearing its done flag and calling it
 * again. sql() and count() reach the Room database through its open helper rather than the DAOs.
 * The worker test builds SeedDatabaseWithLegends through the app's own worker factory.
 */
package com.teldenia.football

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.lifecycle.ViewModelProvider
import app.di.appStartup
import app.ralraren.CardAssetSeedCheck
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import org.robolectric.Robolectric
import app.di.deleteOldKits
import app.di.migrateFavoritePlayers
import app.di.seedLegends
import app.ralraren.appUsageCount
import app.ralraren.databaseSeeded
import app.ralraren.markOldKitsDeleted
import app.ralraren.migrateFavorites
import app.ralraren.migrationCompleted
import app.ralraren.populateBadges
import app.ralraren.populateFlags
import app.ralraren.populateLegends
import app.ralraren.populateRenders
import app.ralraren.saveSeedLegends
import app.ralraren.updateMigrationPlayers
import com.teldenia.football.application.Application
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.job.SeedDatabaseWithLegends
import java.io.InputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The jobs Application.onCreate launches, checked in the database and the data store. */
@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {
    /**
     * Cast to the app's Application class, whose managers and use cases the tests reach directly.
     */
    private lateinit var app: Application

    @Before
    fun start() {
        app = RuntimeEnvironment.getApplication() as Application
        TestApps.awaitStartupJobs()
    }

    @After
    fun forgetStaticInstances() = TestApps.forgetStaticInstances()

    /**
     * Arguments are bound through execSQL's array form, so values need no quoting.
     */
    private fun sql(statement: String, vararg args: Any) = LocalDatabase.instance!!.openHelper.writableDatabase.execSQL(statement, args)

    /**
     * where defaults to "1", which counts every row; both strings are spliced into the SQL as
     * given.
     */
    private fun count(table: String, where: String = "1"): Int =
        LocalDatabase.instance!!.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE $where").use {
            it.moveToFirst()
            it.getInt(0)
        }

    // The start-up jobs run on the IO dispatcher; Room refuses its blocking queries on the main thread.
    private fun <T> read(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun firstStartSeedsEveryTableOnceAndCountsTheStart() {
        // Each table holds exactly its seed rows after one start; a second seeding would raise
        // these counts.
        assertEquals(3, count("legend_player_table"))
        assertEquals(4, count("player_table"))
        assertEquals(4, count("flag_table"))
        assertEquals(3, count("club_badge_table"))
        assertEquals(3, count("player_render_table"))
        assertEquals(1, read { app.getAppUsageCountUseCase.currentCount() })

        // A later start finds the legends seeded and enqueues no second seed; its usage count goes up.
        read { seedLegends(app); appStartup(app) }
        // Work tagged with the worker's class name is listed; a single entry means the second
        // seedLegends enqueued nothing.
        val legendWork = WorkManager.getInstance(app).getWorkInfosByTag(SeedDatabaseWithLegends::class.java.name).get()
        assertEquals(1, legendWork.size)
        assertEquals(2, read { app.getAppUsageCountUseCase.currentCount() })
    }

    @Test
    fun oldKitsAreDeletedOnlyUntilTheDeletionIsMarkedDone() {
        // Start-up already marked the deletion done, so the first call leaves this freshly
        // inserted kit in place.
        sql("INSERT INTO kit_table (id, drawableRes) VALUES (?, ?)", "wc22_brazil", 1)
        read { deleteOldKits(app) }
        assertEquals(1, count("kit_table"))

        // Clearing the flag lets the next call delete the row and set migrationCompleted to true
        // again.
        read { app.deleteOldKitsManager.markOldKitsDeleted(false) }
        read { deleteOldKits(app) }
        assertEquals(0, count("kit_table"))
        assertTrue(read { app.deleteOldKitsManager.migrationCompleted.first() })
    }

    @Test
    fun favouritePlayersMoveToTheFavouritesTableOnce() {
        // Start-up already marked the migration done, so the next call copies nothing despite this
        // favourite.
        sql("UPDATE player_table SET isFavorite = 1 WHERE playerId = (SELECT playerId FROM player_table LIMIT 1)")
        read { migrateFavoritePlayers(app) }
        assertEquals(0, count("favorite_player_table"))

        // With the flag cleared, the migration runs, copies the one favourite and sets
        // migrateFavorites.
        read { app.migrateFavoritePlayersManager.updateMigrationPlayers(false) }
        read { migrateFavoritePlayers(app) }
        assertEquals(1, count("favorite_player_table"))
        assertTrue(read { app.migrateFavoritePlayersManager.migrateFavorites.first() })
    }

    @Test
    fun theCardDesignerSeedsTheCardAssetsOnce() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Creating CardDesignViewModel starts the card-asset seed; the returned instance is not
        // kept.
        ViewModelProvider(first)[CardDesignViewModel::class.java]
        val seeded = CardAssetSeedCheck(app.seedLegendsManager.dataStore)
        // Polls the isRalraRenSeeded flag kept in the seedLegendsManager data store.
        waitUntil("the card assets") { read { seeded.isRalraRenSeeded() } }
        assertTrue(count("ultimate_card_asset_table") > 0)

        // Opened again, the designer finds the assets seeded and leaves the table as it is.
        sql("DELETE FROM ultimate_card_asset_table")
        // The table was emptied just above, so any reseed on this second open would refill it.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(second)[CardDesignViewModel::class.java]
        ShadowLooper.idleMainLooper()
        // The looper is idled, half a second of real time is allowed for background work, then it
        // is idled again; the table must still be empty.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(0, count("ultimate_card_asset_table"))
    }

    @Test
    fun aBadLegendsFileKeepsTheRowsAndLeavesTheSeedUnmarked() {
        // The legends flag is cleared first, because the failed run must leave it false.
        read { app.seedLegendsManager.saveSeedLegends(false) }
        val res = app.resources
        val badResources = object : Resources(res.assets, res.displayMetrics, res.configuration) {
            // Every raw resource reads as one entry carrying only an image url, which the worker
            // fails on.
            override fun openRawResource(id: Int): InputStream = """[{"player_image_url": "x.png"}]""".byteInputStream()
        }
        val context = object : ContextWrapper(app) {
            override fun getResources(): Resources = badResources
            // Returning this keeps any code that asks for the application context on the replaced
            // resources.
            override fun getApplicationContext(): Context = this
        }
        // Made by the app's worker factory, so it gets the same dependencies as a scheduled run.
        val worker = app.workerFactory.createWorker(context, SeedDatabaseWithLegends::class.java.name, parameters()) as SeedDatabaseWithLegends

        val failed = runCatching { read { worker.doWork() } }
        assertTrue(failed.isFailure)
        // The three legend rows seeded at start-up survive the failed run.
        assertEquals(3, count("legend_player_table"))
        assertFalse(read { app.seedLegendsManager.populateLegends.first() })
    }

    /**
     * Parameters with a fresh id and empty input, wired to the real WorkManager's executors and
     * factory. The progress and foreground updaters return futures that are never completed.
     */
    private fun parameters(): WorkerParameters {
        val workManager = WorkManagerImpl.getInstance(app)
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            workManager.configuration.executor, Dispatchers.Default, workManager.workTaskExecutor,
            workManager.configuration.workerFactory,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() },
        )
    }
}
