package com.teldenia.football

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.billing.CustomerInfoListener
import app.card.createDefaultState
import app.card.formationLines
import app.card.formationPositions
import app.football.bindings.PlayerChangedFunction
import app.football.bindings.PlayerOffsetsFunction
import app.database.LegendDaoContract
import app.home.HomeScreenState
import app.home.copy
import app.home.ShareBitmapCoroutine
import app.home.SaveBitmapCoroutine
import app.callback.SaveBitmapCallback
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import dev.shreyaspatil.capturable.capturable
import org.robolectric.shadows.ShadowToast
import app.home.ui.HomeViewModelAction
import androidx.compose.ui.graphics.asImageBitmap
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.launch
import app.home.ui2.PlayerUpdater
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.teldenia.football.application.Application
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.viewmodel.HomeScreenViewModel
import football.model.DraftTeam
import football.model.Formation
import football.model.Kit
import football.model.PlayerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The team builder on the home screen: HomeScreenViewModel as MainActivity's Hilt factory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication() as Application

    // Without fill the view model's rewarded-ad listener asks for another ad on every "no fill",
    // at once and without end (RewardedAdLoadListener id 0), so the main looper never goes idle.
    @Before
    fun start() {
        TestApps.awaitStartupJobs()
        TestApps.wakeComposeDispatcher()
        MobileAds.setAdsFillForTest(true)
    }

    @After
    fun forgetStaticInstances() {
        MobileAds.setAdsFillForTest(false)
        Purchases.setActiveEntitlementsForTest(emptySet())
        TestApps.forgetStaticInstances()
    }

    private fun homeViewModel(intent: Intent? = null): HomeScreenViewModel {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        val vm = ViewModelProvider(controller.setup().get())[HomeScreenViewModel::class.java]
        ShadowLooper.idleMainLooper()
        return vm
    }

    /** Lets the started work run its course for a while (for checks that something did not happen). */
    private fun settle() {
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    private fun <T> read(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private val drafts get() = LocalDatabase.instance!!.legendDao() as LegendDaoContract

    private fun draft(): HomeScreenState? = read { drafts.getDraftTeam() }?.state

    private fun player(id: String) = PlayerModel(id, "Player $id", "Player $id", null, null, false, false, null, false, 0xFFFFF8)

    /** A saved_team_table row as the app stores a SavedTeam (state as its JSON), returning its id. */
    private fun saveTeam(state: HomeScreenState): Int {
        val json = LocalDatabase.instance!!.teamDao().mutex.fromHomeScreenState(state)
        val db = LocalDatabase.instance!!.openHelper.writableDatabase
        db.execSQL("INSERT INTO saved_team_table (state, bitmapUri, savedDate) VALUES (?, NULL, '2024-01-01')", arrayOf(json))
        return db.query("SELECT MAX(id) FROM saved_team_table").use { it.moveToFirst(); it.getInt(0) }
    }

    private fun openSavedTeam(id: Int) = homeViewModel(Intent(app, MainActivity::class.java).putExtra("savedTeamId", id))

    // The home screen as the app shows it, read and tapped through its (merged) Compose semantics tree.
    private fun showHome(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    private fun MainActivity.nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { out += node; node.children.forEach(::collect) }
        collect((binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        // A dialog the screen shows has a window (and a Compose root) of its own.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { decor ->
            composeRoot(decor)?.let { collect(it.semanticsOwner.rootSemanticsNode) }
        }
        return out
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun MainActivity.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun MainActivity.tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun MainActivity.tapText(text: String) =
        tap(nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true })

    private fun MainActivity.tapIcon(description: String) =
        tap(nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true })

    /** The photos, ratings and subs switches, in that order. */
    private fun MainActivity.switches() = nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    /** The count shown under a bench counter's label. */
    private fun MainActivity.count(label: String) = texts().let { it[it.indexOf(label) + 1] }.toInt()

    @Test
    fun theFirstStartStoresADraftAndTheNextStartRestoresIt() {
        homeViewModel()
        waitUntil("the first draft") { draft()?.pitchSelected == "pitch1" }
        // The first start may write its draft twice (loadInitialData runs from init and from
        // loadSavedTeam at once); both writes are done by now.
        settle()

        // The team as it stands is kept in the draft (id 1) and comes back on the next start.
        val team = draft()!!.copy(teamName = "Reds", currentFormation = 3, playerOne = player("p1"))
        read { drafts.insert(DraftTeam(1, team)) }
        val next = homeViewModel()
        waitUntil("the restored draft") { next.state.value.teamName == "Reds" }
        assertEquals(3, next.state.value.currentFormation)
        assertEquals("p1", (next.state.value.playerOne as PlayerModel).playerId)
    }

    @Test
    fun aTeamBuiltOnTheScreenComesBackAfterARestart() {
        val main = showHome()
        main.tap(main.switches()[2])
        main.tapIcon("OP +"); main.tapIcon("OP +")
        waitUntil("the drafted bench") { draft()?.subPlayers?.size == 2 }

        val next = showHome()
        waitUntil("the restored bench") { next.texts().contains("OP") && next.count("OP") == 2 }
    }

    /** A capturable box in the activity's window: what it captures are the window's own pixels. */
    private fun MainActivity.capturable() = CaptureController().also { capture ->
        addContentView(ComposeView(this).apply { setContent { Box(Modifier.size(30.dp).background(Color.Red).capturable(capture)) } }, ViewGroup.LayoutParams(-2, -2))
        ShadowLooper.idleMainLooper()
    }

    private fun MainActivity.captureAndSave(vm: HomeScreenViewModel) = capturable().let { capture ->
        vm.viewModelScope.launch { SaveBitmapCoroutine(capture, this@captureAndSave, this@captureAndSave, null, vm)(this) }
    }

    private fun savedTeams() = read { LocalDatabase.instance!!.teamDao().savedTeams }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSavedTeamGoesToTheGalleryAndSavedTeamsAfterTheInterstitialAndOpensWithItsOwnName() {
        val main = showHome()
        val vm = ViewModelProvider(main)[HomeScreenViewModel::class.java]
        waitUntil("the interstitial") { vm.interstitialAd != null }
        val ad = vm.interstitialAd!!
        vm.setTeamName("Reds")
        main.captureAndSave(vm)

        waitUntil("the saved team") { savedTeams().isNotEmpty() }
        assertTrue(ad.fullScreenContentCallback is SaveBitmapCallback)
        assertEquals(app.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast())
        val team = savedTeams().single()
        assertEquals("Reds", team.state.teamName)
        val picture = app.contentResolver.openInputStream(Uri.parse(team.bitmapUri))!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(Color.Red.toArgb(), picture.getPixel(picture.width / 2, picture.height / 2))
        // The shown ad is dropped and another one loaded.
        waitUntil("the next interstitial") { vm.interstitialAd.let { it != null && it !== ad } }

        // Without a subscription the kit colour is reset, and the name stays.
        val opened = openSavedTeam(team.id)
        waitUntil("the opened team") { opened.state.value.kitColour == "ffFFFFFF" }
        assertEquals("Reds", opened.state.value.teamName)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withoutALoadedInterstitialTheTeamIsSavedAtOnceAndAFailedCaptureSavesNothing() {
        MobileAds.setAdsFillForTest(false)
        val main = showHome()
        val vm = ViewModelProvider(main)[HomeScreenViewModel::class.java]
        main.captureAndSave(vm)
        waitUntil("the saved team") { savedTeams().size == 1 }
        assertEquals(app.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast())

        vm.saveImage(main, null)
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.generic_error) }
        assertEquals(1, savedTeams().size)
    }

    @Test
    fun aSavedTeamOpensByItsId() {
        Purchases.setActiveEntitlementsForTest(setOf("Premium"))
        val subscription = app.subscriptionRepository
        subscription.purchases.getCustomerInfo(CustomerInfoListener(subscription))
        val id = saveTeam(createDefaultState().copy(teamName = "Saved XI", currentFormation = 5))

        val vm = openSavedTeam(id)
        assertEquals(id, vm.savedTeamId)
        waitUntil("the saved team") { vm.state.value.teamName == "Saved XI" }
        assertEquals(5, vm.state.value.currentFormation)
    }

    @Test
    fun choosingFormationKitAndPitchChangesTheTeam() {
        val vm = homeViewModel()
        vm.setFormation(Formation("433", 0, 2))
        vm.selectKit(Kit("man_united_24", 0))
        vm.setPitchId("pitch3")

        val state = vm.state.value
        assertEquals(2, state.currentFormation)
        assertEquals("man_united_24", (state.currentKitSelected as Kit).id)
        assertEquals("pitch3", state.pitchSelected)
        val logged = FirebaseAnalytics.getInstance(app).loggedEvents.last()
        assertEquals("kit_selected", logged.name)
        assertEquals("Man United 24", logged.params.getString("kit_name"))
    }

    @Test
    fun eachPitchSlotFillsAndMovesItsOwnPlayer() {
        val vm = homeViewModel()
        // The pitch (PitchContent.ScreenContentBody) binds slot One to Eleven through these indices.
        val binding = Class.forName("app.card.PitchContentKt").getDeclaredField("slotBindingIndex")
            .apply { isAccessible = true }.get(null) as IntArray
        for (slot in 0 until 11) {
            PlayerChangedFunction(binding[slot], vm).invoke(player("p$slot"))
            PlayerOffsetsFunction(binding[slot], vm).invoke(slot.toFloat(), -slot.toFloat())
        }
        val s = vm.state.value
        val players = listOf(s.playerOne, s.playerTwo, s.playerThree, s.playerFour, s.playerFive, s.playerSix,
            s.playerSeven, s.playerEight, s.playerNine, s.playerTen, s.playerEleven)
        val offsets = listOf(s.playerOneOffsets, s.playerTwoOffsets, s.playerThreeOffsets, s.playerFourOffsets,
            s.playerFiveOffsets, s.playerSixOffsets, s.playerSevenOffsets, s.playerEightOffsets,
            s.playerNineOffsets, s.playerTenOffsets, s.playerElevenOffsets)
        for (slot in 0 until 11) {
            assertEquals("p$slot", (players[slot] as PlayerModel).playerId)
            assertEquals(slot.toFloat() to -slot.toFloat(), offsets[slot])
        }
    }

    @Test
    fun teamNameAndPlayerSizeAreKept() {
        val vm = homeViewModel()
        vm.setTeamName("Blues")
        vm.updatePlayerSize(71.8f)
        assertEquals("Blues", vm.state.value.teamName)
        assertEquals(71, vm.state.value.playerSize)
    }

    @Test
    fun theBenchCountersAddAndRemoveSubstitutesOnTheScreen() {
        val main = showHome()
        // The counters show while subs are switched on.
        assertFalse(main.texts().contains("OP"))
        main.tap(main.switches()[2])
        waitUntil("the bench counters") { main.texts().contains("OP") }

        main.tapIcon("OP +"); main.tapIcon("OP +"); main.tapIcon("GK +")
        waitUntil("two substitutes and a goalkeeper") { main.count("OP") == 2 && main.count("GK") == 1 }
        main.tapIcon("OP -")
        waitUntil("one substitute") { main.count("OP") == 1 }
        assertEquals(1, main.count("GK"))
    }

    @Test
    fun clearAsksFirstThenEmptiesTheTeamAndItsDraft() {
        homeViewModel()
        waitUntil("the first draft") { draft() != null }
        settle()
        read { drafts.insert(DraftTeam(1, draft()!!.copy(teamName = "Reds", teamNameEnabled = true, currentFormation = 3))) }
        val main = showHome()
        waitUntil("the drafted team") { main.texts().contains("Reds") }

        main.tapText(app.getString(R.string.clear))
        waitUntil("the confirmation") { main.texts().contains("Clear team?") }
        main.tapText(app.getString(R.string.cancel))
        waitUntil("the confirmation to close") { !main.texts().contains("Clear team?") }
        assertTrue(main.texts().contains("Reds"))

        main.tapText(app.getString(R.string.clear))
        waitUntil("the confirmation") { main.texts().contains("Clear team?") }
        main.tapText(app.getString(R.string.yes))
        waitUntil("the cleared team") { !main.texts().contains("Reds") }
        waitUntil("the emptied draft") { draft()?.teamName == "" }
    }

    @Test
    fun shareSendsThePitchPictureThroughTheChooser() {
        val main = showHome()
        val vm = ViewModelProvider(main)[HomeScreenViewModel::class.java]
        // What the Share button starts; the capturable pitch answers the capture, here the test does.
        val capture = CaptureController()
        vm.viewModelScope.launch { ShareBitmapCoroutine(main, main, vm, capture)(this) }
        ShadowLooper.idleMainLooper()
        capture.requests.tryReceive().getOrThrow().imageBitmapDeferred.complete(Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).asImageBitmap())

        var started: Intent? = null
        waitUntil("the chooser") { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        @Suppress("DEPRECATION")
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM))
    }

    // Rules

    @Test
    fun theBenchHoldsAtMostTenAndAtTheLimitOneRoleTakesTheOthersPlace() {
        val vm = homeViewModel()
        // The first start's draft is written before the bench changes, so no start-up write outlives the test.
        waitUntil("the first draft") { draft() != null }
        settle()
        val addPlayer = HomeViewModelAction(vm, 5); val removePlayer = HomeViewModelAction(vm, 6)
        val addKeeper = HomeViewModelAction(vm, 7); val removeKeeper = HomeViewModelAction(vm, 8)
        fun sizes() = vm.state.value.subPlayers.size to vm.state.value.subGoalkeepers.size

        // Removing from an empty bench changes nothing.
        removePlayer(); removeKeeper()
        assertEquals(0 to 0, sizes())
        repeat(9) { addPlayer() }
        addKeeper()
        assertEquals(9 to 1, sizes())
        // At ten, a new substitute takes a goalkeeper's place, and the other way round.
        addPlayer()
        assertEquals(10 to 0, sizes())
        addPlayer()
        assertEquals(10 to 0, sizes())
        addKeeper()
        assertEquals(9 to 1, sizes())

        // Adding puts a blank player first; removing takes the first one away.
        PlayerUpdater(vm, 0, 0).invoke(player("edited"))
        assertEquals("edited", (vm.state.value.subPlayers[0] as PlayerModel).playerId)
        removePlayer()
        assertEquals(8 to 1, sizes())
        assertFalse(vm.state.value.subPlayers.any { (it as PlayerModel).playerId == "edited" })
        // PlayerUpdater 1 edits the goalkeepers.
        PlayerUpdater(vm, 0, 1).invoke(player("keeper"))
        assertEquals("keeper", (vm.state.value.subGoalkeepers[0] as PlayerModel).playerId)
    }

    @Test
    fun clearingKeepsTheLoadedCataloguesAndThePlayerSize() {
        val vm = homeViewModel()
        waitUntil("the first draft") { draft() != null }
        settle()
        vm.mutableState.update { it.copy(teamName = "Blues", playerSize = 50, first40Players = listOf(player("a")), subPlayers = listOf(player("b"))) }
        HomeViewModelAction(vm, 1).invoke()
        // The job first writes the new team, then puts the kept fields back into it.
        waitUntil("the cleared team") { vm.state.value.teamName == "" && vm.state.value.first40Players.isNotEmpty() }
        assertEquals(50, vm.state.value.playerSize)
        assertEquals(listOf(player("a")), vm.state.value.first40Players)
        assertTrue(vm.state.value.subPlayers.isEmpty())
        waitUntil("the emptied draft") { draft() == vm.state.value }
    }

    @Test
    fun aFormationPlacesTheKeeperThenEachLineFromDefenceToAttack() {
        assertEquals(listOf(4, 2, 3, 1), formationLines("4-2-3-1"))
        // Names that do not add up to ten outfield players, or hold an empty line, fall back to 4-4-2.
        for (bad in listOf(null, "", "344", "406", "Diamond")) assertEquals(bad, listOf(4, 4, 2), formationLines(bad))

        val positions = formationPositions(formationLines("433"))
        assertEquals(11, positions.size)
        assertEquals(0.5f to 0.88f, positions[0])
        val lines = listOf(positions.subList(1, 5), positions.subList(5, 8), positions.subList(8, 11))
        lines.forEach { line -> assertEquals(1, line.map { it.second }.distinct().size) }
        assertTrue(lines.zipWithNext().all { (back, front) -> back[0].second > front[0].second })
        assertEquals(listOf(0.25f, 0.5f, 0.75f), lines[2].map { it.first })
    }

    @Test
    fun withoutASavedTeamTheDraftOrANewTeamIsShown() {
        homeViewModel()
        waitUntil("the first draft") { draft() != null }
        settle()
        read { drafts.insert(DraftTeam(1, draft()!!.copy(teamName = "Draft", currentFormation = 3))) }

        // An id of 0 opens the draft, as no id does.
        val zero = openSavedTeam(0)
        waitUntil("the draft") { zero.state.value.teamName == "Draft" }

        // An id with no saved team opens a new team, not the draft.
        val missing = openSavedTeam(999)
        settle()
        assertEquals(0, missing.state.value.currentFormation)
    }
}
