/*
 * Tests the player designer from three sides under Robolectric. The background-removal job runs
 * directly in the view model's scope, the save is driven through the screens, and validateAndSave
 * is called with an empty name. activity and vm are lazy, so a test that touches neither builds no
 * activity, and vm belongs to that one activity. Before each test the start-up jobs finish, the
 * Compose dispatcher is woken and logged analytics events are cleared, so the event check sees
 * only this test's events. createdPlayers() reads the user's rows straight from the database.
 */
package com.teldenia.football

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHolder
import app.card.validateAndSave
import app.player.CropImageJob
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import dev.shreyaspatil.capturable.controller.CaptureController
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The player designer: the photo's background removal, the save, and the empty-name warning. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerDesignTest {
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().visible().get() }
    private val vm by lazy { ViewModelProvider(activity)[PlayerDesignViewModel::class.java] }

    @Before
    fun start() {
        TestApps.awaitStartupJobs()
        TestApps.wakeComposeDispatcher()
        AnalyticsHolder.getAnalytics().clearLoggedEvents()
    }

    @After
    fun forgetStaticInstances() = TestApps.forgetStaticInstances()

    /**
     * Only rows with createdByUser = 1, as (name, image path) pairs. generateSequence stops at the
     * null that a false moveToNext yields, and use closes the cursor.
     */
    private fun createdPlayers(): List<Pair<String, String>> =
        LocalDatabase.instance!!.openHelper.readableDatabase
            .query("SELECT playerName, playerImageUrl FROM player_table WHERE createdByUser = 1").use {
                generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toList()
            }

    @Test
    fun removingThePhotosBackgroundWritesTheCutOutAndEndsLoading() {
        val loading = mutableListOf<Boolean>()
        var path: String? = null
        // CropImageJob takes untyped callbacks. The first receives the loading flag and the second
        // the path of the written cut-out.
        val job = CropImageJob(photo(activity), { it: Any? -> loading.add(it as Boolean) }, activity, { it: Any? -> path = it as String }, null)
        // The job is cast to a suspend block and launched in the view model's scope, so it lives
        // and is cancelled with that view model.
        @Suppress("UNCHECKED_CAST")
        vm.viewModelScope.launch(block = job as suspend CoroutineScope.() -> Unit)

        waitUntil("the cut-out") { path != null }
        // The cut-out always goes to one fixed file under filesDir.
        assertEquals(File(activity.filesDir, "remove_bg/remove_bg.png").absolutePath, path)
        // The photo's plain background is cut away, its figure kept.
        val cut = BitmapFactory.decodeFile(path)
        // Alpha 0 at (2, 2) shows that the corner was cleared. Opaque red at (30, 30) shows that
        // the centre was kept.
        assertEquals(listOf(0, Color.RED), listOf(Color.alpha(cut.getPixel(2, 2)), cut.getPixel(30, 30)))
        // Loading is set on once at the start and off once at the end, in that order.
        assertEquals(listOf(true, false), loading)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNamedPlayerIsSavedWithItsCapturedPictureRowAndEvent() {
        // Build tab (the bottom bar's second item), Player creator, Yes.
        val ui = Ui.launch()
        ui.bar(1)
        ui.tap(ui.main.getString(R.string.player_creator))
        ui.tap(ui.main.getString(R.string.yes))
        // The photo box, after the top bar's back and save buttons, opens the picker; the photo is picked.
        ui.click(ui.clickables()[2])
        ui.pick(photo(ui.main))
        ui.tap(ui.main.getString(R.string.name))
        ui.type("Kai")
        // Index 1 is the top bar's save button, by the same count.
        ui.click(ui.clickables()[1])

        waitUntil("the saved player") { createdPlayers().isNotEmpty() }
        val (name, image) = createdPlayers().single()
        assertEquals("Kai", name)
        // Only the directory is checked, because the test does not fix the file's name.
        assertEquals(File(ui.main.filesDir, "player").absolutePath, File(image).parent)
        // The picture is what the capturable photo box shows: 330 dp square.
        val side = (330 * ui.main.resources.displayMetrics.density).toInt()
        assertEquals(side to side, BitmapFactory.decodeFile(image).let { it.width to it.height })
        ui.waitFor("the saved dialog") { ui.main.getString(R.string.player_saved) in ui.texts() }
        // The list must hold this one event alone, which clearing the events in start() makes
        // possible.
        assertEquals(listOf("custom_player_saved"), AnalyticsHolder.getAnalytics().loggedEvents.map { it.name })
    }

    @Test
    fun anEmptyNameIsRefusedWithItsWarning() {
        val capture = CaptureController()
        // An empty name must stop everything: no capture request, no row and no saved dialog. The
        // three checks below cover each of these.
        validateAndSave("", photo(activity), activity, activity, vm, capture, vm.viewModelScope)
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.player_empty_warning), ShadowToast.getTextOfLatestToast())
        // tryReceive fails when the channel is empty, so a failure here means no capture was
        // requested.
        assertTrue(capture.requests.tryReceive().isFailure)
        assertTrue(createdPlayers().isEmpty())
        assertFalse(vm.playerStateFlow.value.showPlayerSavedDialog)
    }
}
