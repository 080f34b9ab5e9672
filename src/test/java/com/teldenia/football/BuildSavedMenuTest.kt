/*
 * Robolectric tests that drive the main activity's Build, Saved and Menu parts in two ways:
 * through view models obtained with ViewModelProvider, and through the composed UI, read as
 * semantics nodes and driven with touch events. Rows go straight into the Room database with SQL,
 * and results are awaited with waitUntil on state values rather than read once. After each test
 * the test entitlements are emptied and static instances are forgotten, so subscription and
 * database state do not carry over.
 */
package com.teldenia.football

import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
import app.billing.CustomerInfoListener
import app.card.defaultHomeScreenState
import app.database.Converters
import app.ralraren.darkMode
import app.ralraren.setDarkMode
import com.revenuecat.purchases.Purchases
import com.teldenia.football.application.Application
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.ui.screens.build.BuildViewModel
import com.teldenia.football.viewmodel.HomeScreenViewModel
import com.teldenia.football.viewmodel.MenuViewModel
import com.teldenia.football.viewmodel.SavedScreenViewModel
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import java.util.concurrent.TimeUnit
import saved.SavedTab

/** The Build tab's dark-mode and subscribed state, the Saved screen (teams, paged cards) and the Menu: its dark-mode switch and social links. */
@RunWith(RobolectricTestRunner::class)
class BuildSavedMenuTest {
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @Before
    fun start() = TestApps.awaitStartupJobs()

    @After
    fun forgetStaticInstances() {
        Purchases.setActiveEntitlementsForTest(emptySet())
        TestApps.forgetStaticInstances()
    }

    /**
     * Runs a suspending read to completion on the test thread, such as the first value of a stored
     * preference flow.
     */
    private fun <T> read(block: suspend () -> T): T = runBlocking { block() }

    /**
     * Writes bypass the DAOs and the view models, so a view model sees them only when it next
     * queries; args bind to the ? placeholders in order.
     */
    private fun sql(statement: String, vararg args: Any) = LocalDatabase.instance!!.openHelper.writableDatabase.execSQL(statement, args)

    /**
     * Counts in storage itself, so a delete is checked in the table and not only in UI state.
     */
    private fun count(table: String): Int =
        LocalDatabase.instance!!.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use {
            // COUNT(*) always yields exactly one row, so moving to the first row cannot fail.
            it.moveToFirst()
            it.getInt(0)
        }

    @Test
    fun theMenuSwitchTurnsDarkModeOnAndOffInTheDataStore() {
        val menu = ViewModelProvider(activity)[MenuViewModel::class.java]
        val keys = menu.darkModeRepository.preferences
        // After each toggle the test waits for the UI state and only then reads the store, so both
        // must agree after a single toggle.
        menu.toggleDarkMode()
        waitUntil("dark mode on") { menu.uiState.value.isDarkMode }
        assertTrue(read { keys.darkMode.first() })

        menu.toggleDarkMode()
        waitUntil("dark mode off") { !menu.uiState.value.isDarkMode }
        assertFalse(read { keys.darkMode.first() })
    }

    /** The colour the screen draws the text [text] in. */
    private fun MainActivity.colourOf(text: String): Color {
        // Takes the first node whose text list holds an exact match; first throws
        // NoSuchElementException if the text is not shown.
        val node = shownNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's current layout, whose input style
        // holds the colour actually used to draw the text.
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout.single().layoutInput.style.color
    }

    @Test
    fun theMenusDarkModeSwitchDarkensTheScreenWithLightTextsAndBackClosesTheMenu() {
        val main = launchMain()
        val label = main.getString(R.string.settings)   // an action of the home's pager
        // Luminance below 0.5 means dark text, which the light theme uses; after the switch the
        // text must rise above 0.5.
        assertTrue(main.colourOf(label).luminance() < 0.5f)
        main.tapBar(3)
        // single fails if the tag is missing or appears twice; OnClick runs the same action a tap
        // would.
        val switch = main.shownNodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "menu_dark_mode" }
        switch.config[SemanticsActions.OnClick].action!!()
        waitUntil("light texts") { main.colourOf(label).luminance() > 0.5f }
        // The home's state follows the stored mode, which picks its dark icons (the info dialog's).
        waitUntil("the home in dark mode") { ViewModelProvider(main)[HomeScreenViewModel::class.java].state.value.isDarkMode }

        // A node described as "Close sheet" is taken as the sign that the menu sheet is open.
        val menuOpen = { main.shownNodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Close sheet") == true } }
        assertTrue(menuOpen())
        // Back goes through the activity's dispatcher, which reaches the sheet's BackHandler while
        // the sheet is visible.
        main.onBackPressedDispatcher.onBackPressed()
        idleFrames()
        assertFalse(menuOpen())
        // The home label is still shown, so Back only closed the sheet and did not leave the home
        // screen.
        assertTrue(label in main.texts())
    }

    @Test
    fun aSocialLinkOfTheMenuOpensItsPage() {
        val main = launchMain()
        main.tapBar(3)
        main.tap("Instagram")
        // The link must be started from the activity as an ACTION_VIEW intent carrying the page's
        // address as its data.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.instagram.com/sampleteamapp/", started.dataString)
    }

    @Test
    fun theBuildTabFollowsTheStoredDarkModeAndTheSubscription() {
        val build = ViewModelProvider(activity)[BuildViewModel::class.java]
        // Dark mode is switched on the way the menu does it.
        ViewModelProvider(activity)[MenuViewModel::class.java].toggleDarkMode()
        val app = RuntimeEnvironment.getApplication() as Application
        // Entitlements are set first; getCustomerInfo with the app's CustomerInfoListener then
        // passes them to the subscription repository, from which the Build state's isSubscribed
        // must follow.
        Purchases.setActiveEntitlementsForTest(setOf("Premium"))
        Purchases.sharedInstance.getCustomerInfo(CustomerInfoListener(app.appOpenAdManager.subscriptionRepo))
        // Both flags are awaited together, so a failure of either one to arrive times out here.
        waitUntil("the build state") { build.uiState.value.isDarkMode && build.uiState.value.isSubscribed }
    }

    /**
     * Twenty rows that differ only in playerName, "player 0" to "player 19"; in an empty table
     * they get ids 1 to 20 in insert order, which the paging assertions rely on.
     */
    private fun saveTwentyCards() = repeat(20) {
        sql(
            "INSERT INTO ultimate_card_table (rating, position, flagIsoCode, welteFenUri, playerImage, playerName, pac, sho, pas, dri, def, phy, " +
                "bitmapUri, playerImageOffsets, statsOffsets, nameOffset, leftSkillsOffset, rightSkillsOffset, playerImageSize, textColor, cardId) " +
                "VALUES (80, 'ST', 'br', '', '', ?, 1, 1, 1, 1, 1, 1, '', '0,0', '0,0', '0,0', '0,0', '0,0', 1, '#fff', 'gold')",
            "player $it",
        )
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theSavedCardsGridPagesNewestFirstToTheOldest() {
        saveTwentyCards()
        TestApps.wakeComposeDispatcher()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Ten frames let the first composition and its loads settle before the first touch.
        repeat(10) { frame() }
        // Lays out what changed first, as a drawn frame would.
        fun nodes() = (main.binding.composeView.getChildAt(0) as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode }.let { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        }
        // Returns null until the tag is composed, so the waits below can poll for it.
        fun tagged(tag: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // The bottom bar's third item (of four) opens Saved, then its Cards tab.
        val root = main.window.decorView
        // x is the centre of the third of four equal bar items, whose centres lie at 1/8, 3/8, 5/8
        // and 7/8 of the width, e.g. 625 px on a 1000 px wide view; y is a point close to the
        // bottom edge.
        val (x, y) = root.width * 5 / 8f to root.height * (1 - 50f / 1568f)
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Each poll advances a frame, so the Saved screen can compose until its Cards tab appears.
        waitUntil("the Saved screen") { frame(); tagged("saved_tab_CARD_DESIGN") != null }
        tagged("saved_tab_CARD_DESIGN")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Scrolling to the grid's last card asks for the next page, until the oldest card is shown.
        waitUntil("the oldest card") {
            frame()
            // Scrolls 5000 px on every poll; the safe call covers frames in which the grid is not
            // composed yet. The wait ends once the tag for id 1 is composed.
            tagged("saved_cards")?.let { grid -> grid.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f) }
            tagged("saved_card_1") != null
        }
        // Ids are parsed from the card tags in semantics order, so newest first down to the oldest
        // means the last four read 4, 3, 2, 1.
        val shown = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag)?.removePrefix("saved_card_")?.toIntOrNull() }
        assertEquals(listOf(4, 3, 2, 1), shown.takeLast(4))
    }

    private fun frame() {
        // Sends pending snapshot changes so recomposition is scheduled, then runs the main
        // looper's tasks due within 100 ms.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun savedTeamsAndCardsLoadCardsSixteenAtATimeAndATeamCanBeDeleted() {
        // Both team rows store the same converted default state and differ only in savedDate and
        // id.
        val team = Converters().fromHomeScreenState(defaultHomeScreenState())
        repeat(2) { sql("INSERT INTO saved_team_table (state, savedDate) VALUES (?, ?)", team, "2024-01-0$it") }
        saveTwentyCards()
        val saved = ViewModelProvider(activity)[SavedScreenViewModel::class.java]
        waitUntil("teams and the first page") { saved.uiState.value.teams.size == 2 && saved.uiState.value.cards.size == 16 }
        assertEquals(SavedTab.TEAM, saved.uiState.value.selectedTab)
        // Cards come newest first by id, 16 per load: with 20 cards the first load gives 20 down
        // to 5, the second adds 4 down to 1, and a third returns nothing and sets endReached.
        assertEquals((20 downTo 5).toList(), saved.uiState.value.cards.map { it.id })

        // selectTab updates the state at once, as the next line asserts without waiting.
        saved.selectTab(SavedTab.CARD_DESIGN)
        assertEquals(SavedTab.CARD_DESIGN, saved.uiState.value.selectedTab)
        saved.loadMoreCards()
        waitUntil("the second page") { saved.uiState.value.cards.size == 20 }
        saved.loadMoreCards()
        waitUntil("the end of the cards") { saved.uiState.value.endReached }
        // Twenty distinct ids mean the two pages do not overlap.
        assertEquals(20, saved.uiState.value.cards.map { it.id }.toSet().size)

        // The first team in the state is taken as the newest; deleting it must remove it from both
        // the table and the state.
        val newest = saved.uiState.value.teams.first().id
        saved.deleteTeam(newest)
        waitUntil("the team to go") { saved.uiState.value.teams.size == 1 }
        assertEquals(1, count("saved_team_table"))
        assertFalse(newest in saved.uiState.value.teams.map { it.id })
    }
}
