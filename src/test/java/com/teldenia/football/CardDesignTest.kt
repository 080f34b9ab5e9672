/*
 * Robolectric tests of the card designer with native graphics, so bitmaps are really decoded and
 * drawn, on a fixed screen size. Most tests reach the designer through the UI and check the
 * database, started intents, written files and toasts; editsKeepTheirLimits calls the view model
 * directly. The network offers no internet until online() adds the capability, which the offline
 * test relies on to see the offline message first. The analytics log is cleared before each test,
 * so an event assertion sees only that test's events.
 */
package com.teldenia.football

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsHolder
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import football.model.UltimateCardAsset
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The card designer as a user reaches it (Build -> Card creator -> Yes): its panels and pickers, save, reopen, share, delete, offline. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CardDesignTest {
    /**
     * A getter, so every use reads the current test's application instead of one cached across
     * tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestApps.awaitStartupJobs()
        TestApps.wakeComposeDispatcher()
        AnalyticsHolder.getAnalytics().clearLoggedEvents()
    }

    @After
    fun forgetStaticInstances() = TestApps.forgetStaticInstances()

    /** Robolectric's active network offers no internet until a test says so. */
    private fun online() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities holding only NET_CAPABILITY_INTERNET, attached to the active network, which
        // is what a connectivity check reads.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
    }

    private fun Ui.openDesigner() {
        bar(1)
        tap(app.getString(R.string.card_creator))
        tap(app.getString(R.string.yes))
    }

    private fun Ui.openPhotoPicker() {
        page(1)
        tap("Photo")
        tap(app.getString(R.string.card_pick_photo))
    }

    /**
     * Every stored card as strings in the SELECT's column order, with the cursor closed by use;
     * the assertions below depend on that order, so a column added to the query shifts them.
     */
    private fun cards(): List<List<String?>> =
        LocalDatabase.instance!!.openHelper.readableDatabase.query(
            "SELECT playerName, rating, position, flagIsoCode, welteFenUri, pac, sho, pas, dri, def, phy, textColor, playerImageSize, cardMaskOpacity, cardId, bitmapUri FROM ultimate_card_table"
        ).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map(c::getString) else null }.toList() }

    @Test
    fun aCardEditedThroughEveryPanelIsSavedReopenedFromSavedAndDeleted() {
        online()
        val ui = Ui.launch().apply { openDesigner() }
        ui.page(1)
        ui.tap("player")
        ui.waitFor("the players") { "  L. Messi" in ui.texts() }
        ui.tap("  L. Messi")
        assertTrue("L. Messi" in ui.texts())
        ui.page(0)
        ui.tap("Stats")
        // Fields are filled in order: name, rating, position, then the stats in the order PAC,
        // DRI, SHO, DEF, PAS, PHY, which is why 88 is stored as dri and 85 as sho below.
        listOf("Zizou", "93", "CAM", "91", "88", "85", "94", "60", "79").forEachIndexed { field, text -> ui.type(text, field) }
        ui.tap("OK")
        ui.page(1)
        ui.tap("Text")
        ui.tapUnlabelled(2)
        ui.tap("OK")
        ui.tap("Card")
        ui.waitFor("the card assets") { "Team of the Year" in ui.texts() }
        ui.tap("Team of the Year")
        ui.tap("OK")
        ui.page(2)
        ui.tap("Size")
        // The two sliders set the player size to 250 and the mask to 0.5, stored as "250" and
        // "0.5" and shown again as "Size: 250" and "Mask: 50%" after reopening.
        ui.slide(0, 250f)
        ui.slide(1, 0.5f)
        ui.tap("OK")
        ui.page(2)
        ui.tap("Flag & badge")
        ui.tap("Flag: GB_ENG")
        // The flag is stored by its lower-case code, "br", not by the name shown in the list.
        ui.type("bra")
        ui.tap("Brazil")
        ui.tap("Club badge")
        ui.waitFor("the badges") { "Real Madrid" in ui.texts() }
        ui.tap("Real Madrid")
        ui.tap("OK")
        ui.page(0)
        ui.tap("Save")
        ui.waitFor("the saved card") { "Card saved" in ui.texts() }

        val (row) = cards()
        assertEquals(
            listOf("Zizou", "93", "CAM", "br", "https://cdn.sofifa.net/meta/team/3468/240.png", "91", "85", "60", "88", "94", "79", "FFD700", "250", "0.5", "25_toty"),
            row.dropLast(1),
        )
        assertTrue(row.last()!!.startsWith("content://media/"))
        // single fails unless the save logged exactly one event, whose "card" parameter is the
        // chosen asset's name.
        assertEquals("Team of the Year", AnalyticsHolder.getAnalytics().loggedEvents.single().params!!.getString("card"))

        ui.tap("OK")
        ui.back()
        ui.bar(2)
        ui.tap(app.getString(R.string.saved_tab_cards))
        // A saved card is listed by its rating and name, e.g. "93 Zizou".
        ui.tap("93 Zizou")
        ui.waitFor("the reopened card") { "91 PAC" in ui.texts() }
        // Stats come back as value and abbreviation, e.g. "85 SHO", so the reopened card shows
        // what was saved.
        assertTrue(ui.texts().containsAll(listOf("Team of the Year", "Zizou", "93", "CAM", "br", "85 SHO", "60 PAS", "88 DRI", "94 DEF", "79 PHY")))
        ui.page(2)
        ui.tap("Size")
        assertTrue(ui.texts().containsAll(listOf("Size: 250", "Mask: 50%")))
        ui.tap("OK")

        ui.page(0)
        ui.tap("Delete")
        ui.tap("Delete")
        // Waits until the table is empty and the Saved cards tab label is back in view, so
        // deleting also leaves the designer.
        ui.waitFor("the deletion") { cards().isEmpty() && app.getString(R.string.saved_tab_cards) in ui.texts() }
    }

    @Test
    fun shareSendsTheCardPictureThroughTheChooser() {
        online()
        Ui.launch().apply { openDesigner() }.tap("Share")

        var started: Intent? = null
        // The chooser is started from the application, so the application's shadow records it;
        // polling allows for the time until it is started.
        waitUntil("the chooser") { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        @Suppress("DEPRECATION")
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/png"), listOf(send.action, send.type))
        @Suppress("DEPRECATION")
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://media/"))
    }

    @Test
    fun thePhotosBackgroundIsRemovedAndTheCardShowsTheCutOut() {
        online()
        val ui = Ui.launch().apply { openDesigner(); openPhotoPicker() }
        ui.pick(photo(ui.main))

        // The loader shows until the cut-out is written and on the card.
        val file = File(ui.main.filesDir, "remove_bg/remove_bg.png")
        // Waits for the file and for no progress bar left in the tree, since the file can exist
        // before the loader is removed.
        ui.waitFor("the cut-out") { file.exists() && ui.nodes().none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null } }
        val cut = BitmapFactory.decodeFile(file.path)
        // Alpha 0 at (2,2) and (57,30) shows the background removed there; the exact Color.RED at
        // (30,30) shows the kept area copied unchanged, without tint or blending.
        assertEquals(listOf(0, 0), listOf(Color.alpha(cut.getPixel(2, 2)), Color.alpha(cut.getPixel(57, 30))))
        assertEquals(Color.RED, cut.getPixel(30, 30))
    }

    @Test
    fun aPickedFileThatIsNoPictureEndsTheLoaderWithAnError() {
        online()
        val ui = Ui.launch().apply { openDesigner(); openPhotoPicker() }
        val notes = File(ui.main.cacheDir, "notes.txt").apply { writeText("no picture") }
        // The picker's request is read back from the shadow and answered directly with a text
        // file's URI, as if the user had picked it.
        val request = shadowOf(ui.main).nextStartedActivityForResult
        shadowOf(ui.main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))

        // The decode runs at once on the main thread; the state is read from the view model, as
        // drawing a loader that never ends would keep the looper busy.
        assertEquals(app.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast())
        assertFalse(ui.main.destination<CardDesignViewModel>()!!.cardDesignUiState.value.loading)
    }

    @Test
    fun offlineTheDesignerShowsTheOfflineMessageAndOnlineItDoesNot() {
        val offline = app.getString(R.string.offline_message)
        val ui = Ui.launch().apply { openDesigner() }
        ui.waitFor("the offline message") { offline in ui.texts() }
        ui.tap("OK")
        // Tapping OK removes the message while the device is still offline.
        assertFalse(offline in ui.texts())

        // Back leaves the designer; going online before reopening shows whether the message is
        // decided again on each open.
        ui.back()
        online()
        ui.tap(app.getString(R.string.card_creator))
        ui.tap(app.getString(R.string.yes))
        ui.waitFor("the designer") { "Stats" in ui.texts() }
        // Half a second of real time, with idling in between, gives a late network check time to
        // show the message before the final assertion.
        repeat(5) { Thread.sleep(100); ui.idle() }
        assertFalse(offline in ui.texts())
    }

    @Test
    fun editsKeepTheirLimits() {
        // Only the view model is exercised here; nothing is drawn.
        val vm = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[CardDesignViewModel::class.java]
        vm.updateRating("987")
        vm.updatePosition("CAMX")
        vm.updateStat(0, "9x9")
        vm.updatePlayerSize(20f)
        vm.updateCardMaskOpacity(3f)
        val s = vm.cardDesignUiState.value
        // Each edit is kept within bounds: "987" becomes "98", "CAMX" becomes "CAM", the stat
        // "9x9" keeps its digits as "99", size 20 rises to 100, and opacity 3 falls to 1.
        assertEquals(listOf("98", "CAM", "99", 100, 1f), listOf(s.rating, s.position, s.pace, s.playerImageSize, s.cardMaskOpacity))
        // A plain gold card has no mask to show.
        vm.selectCardAsset(UltimateCardAsset("1_gold", "25", "Gold Rare", "https://example.com/gold.png"))
        // Selecting this asset resets the mask opacity to 0, even though it was 1 just before.
        assertEquals(0f, vm.cardDesignUiState.value.cardMaskOpacity)
    }
}
