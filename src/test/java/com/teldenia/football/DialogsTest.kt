/*
 * Tests the pickers and dialogs behind the main screen under Robolectric, both through their view
 * models and through the dialogs as drawn. Before each test the seeded database is waited for and
 * an unshown MainActivity is built, whose ViewModelProvider hands out each view model. UI tests
 * instead show a second MainActivity, read the Compose semantics tree of its window or of the
 * latest dialog, invoke click and set-text actions, and call frame() after each step so the state
 * change recomposes. Direct tests run a view model's suspend calls with io() and check its state
 * flows or the tables through count(). After each test the entitlements, ad fill and shown
 * activity are reset in that order.
 */
package com.teldenia.football

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.text.AnnotatedString
import app.card.ScoreText
import com.google.android.gms.ads.AdView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsHolder
import app.billing.CustomerInfoListener
import app.playersearch.PlayerSearchHandlers
import app.playersearch.loadPlayers
import app.playersearch.searchPlayers
import app.weltefen.WelteFenSearchCoroutine
import app.weltefen.WelteFenState
import com.google.android.gms.ads.MobileAds
import com.revenuecat.purchases.Purchases
import com.teldenia.football.application.Application
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.components.ad_banner_dialog.AdBannerDialogViewModel
import com.teldenia.football.ui.components.club_badge_dialog.WelteFenViewModel
import com.teldenia.football.ui.components.color_picker.ColorPickerViewModel
import com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel
import com.teldenia.football.ui.components.flag_picker_dialog.FlagPickerViewModel
import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import com.teldenia.football.ui.main.MainActivity
import app.flags.flagSearchSuspend
import football.model.CreatedKit
import football.model.Flag
import football.model.PlayerModel
import football.model.WelteFen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The dialogs the screens open, driven through the view models MainActivity's Hilt factory builds. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * The app's own Application subclass, used for string resources and its subscription
     * repository.
     */
    private lateinit var app: Application
    /**
     * Built but never shown; it only owns the ViewModelStore that model() reads, so within one
     * test every model() call returns the same instance.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        app = RuntimeEnvironment.getApplication() as Application
        // Start-up work runs to its end first, so the row counts checked next are the seed and not
        // a table still filling.
        TestApps.awaitStartupJobs()
        // The later assertions rest on this seed: one inserted custom player makes player_table 5,
        // the flag picker lists four names, and the badge dialog loads three badges.
        waitUntil("the seeded tables") { count("player_table") == 4 && count("legend_player_table") == 3 && count("flag_table") == 4 && count("club_badge_table") == 3 }
        // Building the activity after the seed is in place means any view model it creates reads
        // the seeded rows.
        TestApps.wakeComposeDispatcher()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun forgetStaticInstances() {
        // Entitlements set by a test would otherwise carry into the next one.
        Purchases.setActiveEntitlementsForTest(emptySet())
        // Null when the test never called shownMain(), so the safe calls skip it; the activity is
        // destroyed before fill is turned off, since while alive it asks for another ad on every
        // "no fill".
        shown?.pause()?.stop()?.destroy()
        MobileAds.setAdsFillForTest(false)
        TestApps.forgetStaticInstances()
    }

    /**
     * The key is the class, so a second call for the same type returns the view model already
     * created on the activity's store.
     */
    private inline fun <reified T : ViewModel> model(): T = ViewModelProvider(activity)[T::class.java]

    /** Waits until the view model's own start-up jobs are over (at most `left` keep collecting). */
    private fun waitForLoaders(vm: ViewModel, left: Int) =
        waitUntil("the loaders of ${vm.javaClass.simpleName}") { vm.viewModelScope.coroutineContext[Job]!!.children.count { it.isActive } <= left }

    /**
     * Runs the suspend block on the IO dispatcher and blocks the test until it returns, so its
     * result and state changes are ready for the next assertion.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Table and condition are pasted into the SQL text; the default "1" counts every row. Gives -1
     * while LocalDatabase.instance or its helper is null, so a waitUntil on a count keeps waiting
     * instead of failing.
     */
    private fun count(table: String, where: String = "1"): Int =
        LocalDatabase.instance?.openHelper?.readableDatabase?.query("SELECT COUNT(*) FROM $table WHERE $where")?.use {
            // COUNT(*) always yields exactly one row.
            it.moveToFirst()
            it.getInt(0)
        } ?: -1

    /**
     * The vararg arrives as an array and is bound to the statement's "?" placeholders in order.
     */
    private fun sql(statement: String, vararg args: Any) = LocalDatabase.instance!!.openHelper.writableDatabase.execSQL(statement, args)

    // ---- screens, read and tapped through the Compose semantics tree --------------------------------

    @OptIn(ExperimentalComposeUiApi::class)
    private fun semantics(view: View): SemanticsNode? = when (view) {
        // Lays out what changed first, as a drawn frame would (Robolectric draws no dialog window).
        is ViewRootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { semantics(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order: a node comes before its children, so first {} on this list picks the outermost
     * match.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Collects the Text of the node and all its descendants; nodes without Text add nothing, so a
     * clickable row is matched by the texts inside it.
     */
    private fun SemanticsNode.texts(): List<String> = all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the first clickable node (outermost first) whose texts pass [match]. */
    private fun tap(view: View, match: (List<String>) -> Boolean) {
        // first throws when no clickable node matches, which fails the test at the tap instead of
        // at a later assertion.
        semantics(view)!!.all().first { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it.texts()) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Without the frame, the click's state change would not be composed before the next read
        // of the tree.
        frame()
    }

    private var shown: ActivityController<MainActivity>? = null

    /**
     * A MainActivity laid out on screen, destroyed after the test. Its home view model asks for a
     * rewarded ad again on every "no fill", so the ad stand-in fills while it lives.
     */
    private fun shownMain(): MainActivity {
        // Turned on before the activity is built, so its first ad request already fills.
        MobileAds.setAdsFillForTest(true)
        shown = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lets the first composition apply and lay out before the caller taps.
        frame()
        return shown!!.get()
    }

    /** Waits for a newly shown dialog (Compose shows it on the next frame). */
    private fun newDialog(old: android.app.Dialog? = null): android.app.Dialog {
        // ShadowDialog still returns the latest dialog after it has closed, so the one passed as
        // old and any dialog not showing are skipped.
        waitUntil("the dialog") { frame(); ShadowDialog.getLatestDialog().let { it != null && it !== old && it.isShowing } }
        return ShadowDialog.getLatestDialog()
    }

    /** Hands on the state changes made outside composition and lets the clock run on by a frame, so Compose recomposes. */
    private fun frame() {
        // State written outside composition reaches the recomposer only after apply notifications;
        // idling the looper by 100 ms then runs the frame callbacks that are due.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    // ---- player search ---------------------------------------------------------------------------

    @Test
    fun aPitchSlotOpensThePlayerSearchAndThePickedPlayerFillsTheSlot() {
        val main = shownMain()
        // An empty slot of the home pitch: its only text is the blank name.
        tap(main.window.decorView) { it == listOf("") }
        // The dialog opened by tapping the empty slot.
        val dialog = newDialog()
        // The dialog's loaders race to fill the list first, so the name is searched (again, while
        // it is not shown).
        var typed = 0
        // Each failed check types again, alternating "Messi" and "Mess" by the parity of typed, so
        // the field value always changes and a new search starts; typing the same text twice would
        // not.
        waitUntil("the searched player in the dialog") {
            frame()
            ("L. Messi" in semantics(dialog.window!!.decorView)!!.texts()).also { if (!it) typeInto(dialog.window!!.decorView, if (typed++ % 2 == 0) "Messi" else "Mess") }
        }
        // Cleared so that single() below sees only the event the pick logs.
        AnalyticsHolder.getAnalytics().clearLoggedEvents()

        tap(dialog.window!!.decorView) { "L. Messi" in it }
        // The dialog closes and the picked name appears on the pitch only after the slot's
        // callback runs.
        waitUntil("the filled slot") { frame(); !dialog.isShowing && "L. Messi" in semantics(main.window.decorView)!!.texts() }
        // single() also proves the pick logs exactly one event.
        val event = AnalyticsHolder.getAnalytics().loggedEvents.single()
        assertEquals("player_selected", event.name)
        assertEquals("L. Messi", event.params.getString("Player"))
    }

    @Test
    fun theCustomTabListsThePlayersMadeInThePlayerDesigner() {
        // Two user-made players (createdByUser = 1), bringing player_table from four rows to six.
        for (name in listOf("Kai", "Joe")) sql("INSERT INTO player_table (playerId, playerName, playerNameUnaccented, playerImageUrl, createdByUser) VALUES (?, ?, ?, '', 1)", name, name, name)
        val main = shownMain()
        tap(main.window.decorView) { it == listOf("") }
        val dialog = newDialog()
        // The custom tab's only text is its title string.
        tap(dialog.window!!.decorView) { it == listOf(app.getString(R.string.search_tab_custom)) }
        waitUntil("the created players") { frame(); semantics(dialog.window!!.decorView)!!.texts().containsAll(listOf("Kai", "Joe")) }
    }

    /**
     * Waits until at most one job of the view model's scope is still active, the one that keeps
     * collecting, so a search does not race the start-up loads.
     */
    private fun playerSearch(): PlayerSearchDialogViewModel = model<PlayerSearchDialogViewModel>().also { waitForLoaders(it, 1) }

    @Test
    fun playerSearchFindsPlayersAndLegendsByNameAndAnUnknownNameFindsNothing() {
        val vm = playerSearch()
        // Runs the search to its end on IO; the results are read from the players state right
        // after.
        io { vm.searchPlayers("Messi") }
        assertEquals(listOf("L. Messi"), vm.players.value.searchResults.map { it.playerName })
        io { vm.searchPlayers("Nobody at all") }
        assertEquals(emptyList<PlayerModel>(), vm.players.value.searchResults)
        // A search with no match still ends its loading state.
        assertFalse(vm.players.value.isLoading)

        // The recent tab's search goes to the legends.
        io { vm.loadPlayers("Cruyff") }
        // loadPlayers fills recentPlayers, not searchResults.
        assertEquals(listOf("J. Cruyff"), vm.players.value.recentPlayers.map { it.playerName })
    }

    @Test
    fun aFavouriteIsStoredLoggedAndRemovedAgain() {
        val vm = playerSearch()
        io { vm.searchPlayers("Messi") }
        val messi = vm.players.value.searchResults.single()
        AnalyticsHolder.getAnalytics().clearLoggedEvents()

        // The first pick of a player that is not a favourite stores it in favorite_player_table,
        // flags its player_table row and logs "favourite_player".
        PlayerSearchHandlers(vm, 3).onPlayerPicked(messi)
        waitUntil("the favourite") { vm.players.value.selectedPlayers.isNotEmpty() }
        assertEquals(1, count("favorite_player_table", "id = '${messi.playerId}'"))
        // The same player is flagged in player_table too, so both tables change together.
        assertEquals(1, count("player_table", "playerId = '${messi.playerId}' AND isFavorite = 1"))
        assertTrue(vm.players.value.searchResults.single().isFavorite)
        val event = AnalyticsHolder.getAnalytics().loggedEvents.single()
        assertEquals("favourite_player", event.name)
        assertEquals("L. Messi", event.params.getString("Player"))

        // The result is read again so the handler sees isFavorite = true and takes the removal
        // path.
        PlayerSearchHandlers(vm, 3).onPlayerPicked(vm.players.value.searchResults.single())
        waitUntil("the removal") { vm.players.value.selectedPlayers.isEmpty() }
        // Both the favourite row and the player_table flag are gone.
        assertEquals(0, count("favorite_player_table"))
        assertEquals(0, count("player_table", "isFavorite = 1"))
        assertFalse(vm.players.value.searchResults.single().isFavorite)
        // Still one event: removing a favourite logs nothing.
        assertEquals(1, AnalyticsHolder.getAnalytics().loggedEvents.size)
    }

    @Test
    fun aCustomPlayerIsDeletedAndDroppedFromTheResultsButAnUnknownIdChangesNothing() {
        // One user-made player with the id "mine", taking player_table from four rows to five.
        sql("INSERT INTO player_table (playerId, playerName, playerNameUnaccented, playerImageUrl, createdByUser) VALUES ('mine', 'My Striker', 'My Striker', '', 1)")
        val vm = playerSearch()
        io { vm.searchPlayers("Striker") }
        assertEquals(listOf("mine"), vm.players.value.searchResults.map { it.playerId })

        // Deleting an id that has no row leaves the table at five rows and the one result in the
        // list.
        PlayerSearchHandlers(vm, 1).invoke("no-such-player")
        // Lets any job the call started end before the counts are read.
        waitForLoaders(vm, 1)
        assertEquals(5, count("player_table"))
        assertEquals(1, vm.players.value.searchResults.size)

        // The same handler with a real id deletes the row and drops it from the search results.
        PlayerSearchHandlers(vm, 1).invoke("mine")
        waitUntil("the deletion") { vm.players.value.searchResults.isEmpty() }
        assertEquals(0, count("player_table", "playerId = 'mine'"))
        // Back to the four seeded players.
        assertEquals(4, count("player_table"))
    }

    // ---- rating dialog -----------------------------------------------------------------------------

    private fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    /**
     * Each dialog tested here has a single text field, so the first node with SetText is it; the
     * text goes in as an AnnotatedString and a frame follows.
     */
    private fun typeInto(view: View, text: String) {
        semantics(view)!!.all().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        frame()
    }

    @Test
    fun theRatingBadgeOpensTheRatingDialogWithItsBannerAndOkSetsRatingAndColour() {
        // Filled by ScoreText's callback; it stays null while OK reports nothing.
        var picked: Pair<Double, String>? = null
        val main = shownMain()
        // Replaces the activity's content with a lone ScoreText at rating 0.0, so "0.0" is the
        // only text to tap.
        main.setContent { ScoreText(Modifier, 0.0, "#FF000000") { rating, colour -> picked = rating to colour } }
        frame()
        tap(main.window.decorView) { it == listOf("0.0") }
        var dialog = newDialog()
        // The rating view model's banner (the ad stand-in's AdView) shows while the user is not subscribed.
        waitUntil("the banner") { frame(); dialog.window!!.decorView.find { it is AdView } != null }

        // A lone dot is no number: OK only closes the dialog.
        typeInto(dialog.window!!.decorView, ".")
        // OK with a field that holds only "." is not a number, so nothing is reported.
        tap(dialog.window!!.decorView) { it == listOf("OK") }
        assertFalse(dialog.isShowing)
        // The callback was never called.
        assertEquals(null, picked)

        tap(main.window.decorView) { it == listOf("0.0") }
        // Passing the closed dialog keeps newDialog from returning it again.
        dialog = newDialog(dialog)
        // The field takes digits and one dot, at most three characters.
        val field = { semantics(dialog.window!!.decorView)!!.all().firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }.text }
        typeInto(dialog.window!!.decorView, "7.5x")
        // "7.5x" has four characters and a letter, so the input is refused and the field stays
        // empty.
        assertEquals("", field())
        typeInto(dialog.window!!.decorView, "7.5")
        // Three characters, digits and one dot: accepted as typed.
        assertEquals("7.5", field())
        // The second of the five swatches (the last clickables without text).
        val swatches = semantics(dialog.window!!.decorView)!!.all().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() }.takeLast(5)
        // Index 1 is the second of the five swatches.
        swatches[1].config[SemanticsActions.OnClick].action!!.invoke()
        frame()
        tap(dialog.window!!.decorView) { it == listOf("OK") }
        // The typed rating parsed as a Double, and the hex colour of the second swatch.
        assertEquals(7.5 to "#FF84D094", picked)
        assertFalse(dialog.isShowing)
    }

    // ---- flag picker -----------------------------------------------------------------------------

    @Test
    fun theFlagPickerListsEveryFlagByNameForAnEmptySearchAndFiltersByName() {
        // The flag picker view model needs no start-up wait: each search below runs to its end
        // through io().
        val vm = model<FlagPickerViewModel>()
        // An empty query lists all four seeded flags, sorted by name.
        io { flagSearchSuspend(vm, "") }
        assertEquals(listOf("Argentina", "Brazil", "Germany", "Spain"), vm.flagsState.value.flags.map { it.name })
        // Of the seeded names only "Germany" contains the letters "an" next to each other.
        io { flagSearchSuspend(vm, "an") }
        assertEquals(listOf("Germany"), vm.flagsState.value.flags.map { it.name })
        io { flagSearchSuspend(vm, "Atlantis") }
        // An unknown name gives an empty list.
        assertEquals(emptyList<Flag>(), vm.flagsState.value.flags)
    }

    // ---- club badges -----------------------------------------------------------------------------

    @Test
    fun theBadgeDialogLoadsTheFirstBadgesAndOneBannerAndSearchesByName() {
        val vm = model<WelteFenViewModel>()
        // The activity is passed in for the banner ad; the three seeded badges fill first40Badges.
        vm.loadBadges(activity)
        waitUntil("the badges") { vm.state.first40Badges.size == 3 && vm.isInitialized }
        val banner = vm.state.bannerAd
        // The first load also creates one banner.
        assertNotNull(banner)
        // A second load keeps the same banner object instead of making another, as assertSame
        // below checks.
        vm.loadBadges(activity)
        waitForLoaders(vm, 0)
        assertSame(banner, vm.state.bannerAd)

        // The search runs to its end on IO and leaves its result in filteredBadges.
        io { WelteFenSearchCoroutine(vm, "Real").search() }
        assertEquals(listOf("Real Madrid"), vm.state.filteredBadges.map { (it as WelteFen).clubName })
        // An accented name is found through its unaccented form; a name with no match leaves the list on the first 40.
        io { WelteFenSearchCoroutine(vm, "Munchen").search() }
        // "Munchen" finds the badge stored with "München".
        assertEquals(listOf("FC Bayern München"), vm.state.filteredBadges.map { (it as WelteFen).clubName })
        io { WelteFenSearchCoroutine(vm, "Atlantis FC").search() }
        // No match leaves filteredBadges empty.
        assertTrue(vm.state.filteredBadges.isEmpty())

        // reset brings back the three first badges and keeps the same banner.
        vm.reset()
        assertEquals(3, vm.state.first40Badges.size)
        assertSame(banner, vm.state.bannerAd)
    }

    /**
     * Shorthand for the badge state as it stands now.
     */
    private val WelteFenViewModel.state: WelteFenState get() = badgeState.value

    // ---- colour picker ---------------------------------------------------------------------------

    @Test
    fun pickedColoursAreKeptNewestFirstAndTrimmedToFive() {
        val vm = model<ColorPickerViewModel>()
        // The saved-colour list starts empty on a fresh database.
        waitForLoaders(vm, 0)
        assertEquals(emptyList<String>(), vm.colors.value)

        for (hex in listOf("111111", "222222", "333333", "444444", "555555", "666666")) {
            // Six saves in a row: the newest comes first and only five are kept, so "111111", the
            // oldest, drops out.
            vm.saveColor(hex)
            // Waiting after each save keeps the saves in order.
            waitForLoaders(vm, 0)
        }
        assertEquals(listOf("666666", "555555", "444444", "333333", "222222"), vm.colors.value)
    }

    // ---- created kits ----------------------------------------------------------------------------

    @Test
    fun createdKitsAreListedNewestFirstAndADeletedKitLeavesTheList() {
        for (color in listOf("ff0000", "00ff00")) {
            // Two kits differing only in base colour; "00ff00" is inserted second.
            sql("INSERT INTO created_kit_table (playerBaseKitColor, playerPatternLayerIds, playerPatternColors, goalkeeperBaseKitColor, goalkeeperPatternLayerIds, goalkeeperPatternColors, playerCollarId, goalkeeperCollarId, playerCollarColor, goalkeeperCollarColor, playerSleeveColor, goalkeeperSleeveColor) VALUES (?, '[]', '[]', '000000', '[]', '[]', 'c1', 'c1', '000000', '000000', '000000', '000000')", color)
        }
        val vm = model<CreatedKitsPickerViewModel>()
        // The list fills from the table through the view model's flow.
        waitUntil("the kits") { vm.kitsState.value.size == 2 }
        val kits = vm.kitsState.value.map { it as CreatedKit }
        // Newest first: the kit inserted second is listed first.
        assertEquals(listOf("00ff00", "ff0000"), kits.map { it.playerBaseKitColor })

        // An id with no row deletes nothing; the wait below then sees two kits only until the real
        // delete lands.
        io { deleteKit(vm, 999) }
        // Deletes the newest kit, so only "ff0000" remains.
        io { deleteKit(vm, kits.first().id) }
        waitUntil("the list without the deleted kit") { vm.kitsState.value.size == 1 }
        assertEquals("ff0000", (vm.kitsState.value.single() as CreatedKit).playerBaseKitColor)
    }

    /**
     * Goes straight to the DAO; the list in kitsState follows the table without a call on the view
     * model.
     */
    private suspend fun deleteKit(vm: CreatedKitsPickerViewModel, id: Int) = vm.createdKitDao.delete(id)

    // ---- ad banner dialog ------------------------------------------------------------------------

    @Test
    fun theBannerDialogSeesTheSubscriptionOnlyForAnActivePremiumEntitlement() {
        val vm = model<AdBannerDialogViewModel>()
        val manager = app.subscriptionRepository

        // An active entitlement named "Gold" is not the premium one.
        Purchases.setActiveEntitlementsForTest(setOf("Gold"))
        // Fetching customer info hands the result to the repository's listener.
        manager.purchases.getCustomerInfo(CustomerInfoListener(manager))
        // Runs the listener's callback on the main looper before the state is read.
        ShadowLooper.idleMainLooper()
        // Still not subscribed with only "Gold".
        assertFalse(vm.isSubscribed.value as Boolean)

        Purchases.setActiveEntitlementsForTest(setOf("Premium"))
        manager.purchases.getCustomerInfo(CustomerInfoListener(manager))
        // With "Premium" the listener marks the user as subscribed, and the banner dialog's view
        // model sees it.
        waitUntil("the subscribed state") { vm.isSubscribed.value == true }
    }
}
