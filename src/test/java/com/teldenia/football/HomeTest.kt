package com.teldenia.football

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.billing.CustomerInfoListener
import app.card.defaultHomeScreenState
import app.card.formationLines
import app.card.formationPositions
import app.football.bindings.PlayerChangedFunction
import app.football.bindings.PlayerOffsetsFunction
import app.database.LegendDaoContract
import app.home.HomeScreenState
import app.home.copy
import app.callback.SaveBitmapCallback
import android.net.Uri
import org.robolectric.shadows.ShadowToast
import app.home.ui.HomeViewModelAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.core.content.res.ResourcesCompat
import android.graphics.Color
import app.home.ui2.PlayerUpdater
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.material3.Typography
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.database.KitDao2Contract
import app.database.PlayerDaoContract
import com.teldenia.football.viewmodel.ShopViewModel
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNotNull
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.teldenia.football.application.Application
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.viewmodel.HomeScreenViewModel
import football.model.CreatedKit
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

    private fun MainActivity.nodes(): List<SemanticsNode> = roots().flatMap(::nodesOf)

    /** The nodes of the dialog shown last, which has a window (and a Compose root) of its own. */
    private fun MainActivity.dialogNodes(): List<SemanticsNode> = nodesOf(roots().last())

    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    private fun MainActivity.roots(): List<ViewRootForTest> =
        listOfNotNull(binding.composeView.getChildAt(0) as ViewRootForTest,
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::composeRoot))
            // Robolectric lays out a newly composed pager only when the window draws; a device draws every frame.
            .onEach { it.measureAndLayoutForTest() }

    private fun nodesOf(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { out += node; node.children.forEach(::collect) }
        collect(root.semanticsOwner.rootSemanticsNode)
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

    /** Turns the action pager [pages] pages on (pages: info, settings, save, share, clear / colour, designs, kits / formation, size, pitch). */
    private fun MainActivity.page(pages: Int) = repeat(pages) {
        nodes().first { it.config.getOrNull(SemanticsActions.PageRight) != null }.config[SemanticsActions.PageRight].action!!.invoke()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    private val MainActivity.home get() = destination<HomeScreenViewModel>()!!.state.value

    /** How many players stand in each line of the pitch, from the goalkeeper up. */
    private fun MainActivity.lines() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null &&
        it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == "" }
        .groupBy { it.boundsInRoot.top }.toSortedMap(reverseOrder()).values.map { it.size }

    /** The photos, ratings, subs and team-name switches, in that order. */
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
        main.tapText(app.getString(R.string.settings))
        main.tap(main.switches()[2])
        main.tapIcon("OP -"); main.tapIcon("OP -")
        waitUntil("the drafted bench") { draft()?.subPlayers?.size == 7 }

        val next = showHome()
        next.tapText(app.getString(R.string.settings))
        waitUntil("the restored bench") { next.texts().contains("OP") && next.count("OP") == 7 }
    }

    private fun savedTeams() = read { LocalDatabase.instance!!.teamDao().savedTeams }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSavedTeamGoesToTheGalleryAndSavedTeamsAfterTheInterstitialAndOpensWithItsOwnName() {
        val main = showHome()
        val vm = main.destination<HomeScreenViewModel>()!!
        waitUntil("the interstitial") { vm.interstitialAd != null }
        val ad = vm.interstitialAd!!
        vm.setTeamName("Reds")
        main.tapText(app.getString(R.string.save))

        waitUntil("the saved team") { savedTeams().isNotEmpty() }
        assertTrue(ad.fullScreenContentCallback is SaveBitmapCallback)
        assertEquals(app.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast())
        val team = savedTeams().single()
        assertEquals("Reds", team.state.teamName)
        // The picture is the pitch the capturable modifier copied from the screen: grass in its corner.
        val corner = app.contentResolver.openInputStream(Uri.parse(team.bitmapUri))!!.use(BitmapFactory::decodeStream).getPixel(1, 1)
        assertTrue(Color.green(corner) > 0x70 && Color.red(corner) < 0x40 && Color.blue(corner) < 0x40)
        // The shown ad is dropped and another one loaded.
        waitUntil("the next interstitial") { vm.interstitialAd.let { it != null && it !== ad } }

        // Without a subscription the kit colour is reset, and the name stays.
        val opened = openSavedTeam(team.id)
        waitUntil("the opened team") { opened.state.value.teamName == "Reds" }
        assertEquals("ffFFFFFF", opened.state.value.kitColour)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withoutALoadedInterstitialTheTeamIsSavedAtOnceAndAFailedCaptureSavesNothing() {
        MobileAds.setAdsFillForTest(false)
        val main = showHome()
        val vm = main.destination<HomeScreenViewModel>()!!
        main.tapText(app.getString(R.string.save))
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
        val id = saveTeam(defaultHomeScreenState().copy(teamName = "Saved XI", currentFormation = 5))

        val vm = openSavedTeam(id)
        assertEquals(id, vm.savedTeamId)
        waitUntil("the saved team") { vm.state.value.teamName == "Saved XI" }
        assertEquals(5, vm.state.value.currentFormation)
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
    fun theBenchCountersAddAndRemoveSubstitutesOnTheScreen() {
        val main = showHome()
        main.tapText(app.getString(R.string.settings))
        // The counters show while subs are switched on; a new team has nine substitutes and a goalkeeper.
        assertFalse(main.texts().contains("OP"))
        main.tap(main.switches()[2])
        waitUntil("the bench counters") { main.texts().contains("OP") }
        assertEquals(9 to 1, main.count("OP") to main.count("GK"))

        main.tapIcon("OP -"); main.tapIcon("OP -"); main.tapIcon("GK -")
        waitUntil("seven substitutes and no goalkeeper") { main.count("OP") == 7 && main.count("GK") == 0 }
        main.tapIcon("GK +")
        waitUntil("a goalkeeper") { main.count("GK") == 1 }
        assertEquals(7, main.count("OP"))
    }

    // The action pager and what each action opens

    @Test
    fun aNewTeamStandsInFourFourTwoAndTheFormationPanelMovesItsPlayers() {
        val main = showHome()
        assertEquals(listOf(1, 4, 4, 2), main.lines())
        main.page(2)
        main.tapText(app.getString(R.string.formation))
        main.tapText("433")
        waitUntil("4-3-3") { main.lines() == listOf(1, 4, 3, 3) }
        main.tapText("4231")
        waitUntil("4-2-3-1") { main.lines() == listOf(1, 4, 2, 3, 1) }
        // Each formation carries its own icon.
        assertEquals(6, main.home.formations.orEmpty().filterIsInstance<Formation>().map { it.drawableRes }.distinct().size)
    }

    @Test
    fun thePitchPanelChoosesThePitch() {
        val main = showHome()
        main.page(2)
        main.tapText(app.getString(R.string.pitch))
        main.tapText("pitch4")
        waitUntil("pitch 4") { main.home.pitchSelected == "pitch4" }
    }

    /** The colour drawn in the middle of each pitch player's shirt (above its name label), goalkeeper first. */
    private fun Ui.shirts(): List<Int> {
        val window = main.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888) }
        PixelCopy.request(main.window, window, { }, Handler(Looper.getMainLooper()))
        ShadowLooper.idleMainLooper()
        val label = 19 * main.resources.displayMetrics.density
        return clickables().filter { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == "" }
            .map { it.boundsInWindow }.sortedByDescending { it.top }
            .map { window.getPixel(it.center.x.toInt(), (it.top + (it.height - label) / 2).toInt()) }
    }

    /** The colour in the middle of a kit picture. */
    private fun middleOf(picture: Int): Int = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).also {
        ResourcesCompat.getDrawable(app.resources, picture, null)!!.apply { setBounds(0, 0, 24, 24) }.draw(Canvas(it))
    }.getPixel(12, 12)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the pitch is drawn and read back
    fun aKitFromTheShopDressesThePlayersInItsPictures() {
        // What the shop writes when kits are unlocked: a club kit (two pictures) and a Euro kit (one).
        read { (LocalDatabase.instance!!.kitDao() as KitDao2Contract).insert(listOf(Kit("barcelona_24", R.drawable.barcelona_24), Kit("austria_euro_24", R.drawable.austria_euro_24))) }
        val ui = Ui.launch()
        ui.page(1)
        ui.tap(app.getString(R.string.kits))
        ui.waitFor("the unlocked kits") { ui.texts().containsAll(listOf("Barcelona 24", "Austria Euro 24")) }
        ui.tap("Barcelona 24")
        // The kit replaces the white of a new team: the goalkeeper wears its second picture.
        assertEquals(listOf(middleOf(R.drawable.barcelona_24)) + List(10) { middleOf(R.drawable.barcelona_24_kit) }, ui.shirts())
        assertEquals("kit_selected", FirebaseAnalytics.getInstance(app).loggedEvents.last().name)
        // A kit with one picture dresses all eleven in it.
        ui.tap("Austria Euro 24")
        assertEquals(List(11) { middleOf(R.drawable.austria_euro_24) }, ui.shirts())
    }

    @Test
    fun aCreatedKitIsChosenFromItsPickerAndDeletedThere() {
        val created = LocalDatabase.instance!!.createdKitDao() as PlayerDaoContract
        fun kit(colour: String) = CreatedKit(0, colour, emptyList<String>(), emptyList<String>(), "#ffffff", emptyList<String>(),
            emptyList<String>(), "kit_collar_1", "kit_collar_1", colour, colour, colour, colour)
        read { created.insert(kit("#0000ff")); created.insert(kit("#ff0000")) }
        val main = showHome()
        main.page(1)
        main.tapText(app.getString(R.string.kits))
        main.tapText(app.getString(R.string.created_kits))
        waitUntil("the created kits") { main.texts().containsAll(listOf("Kit 1", "Kit 2")) }
        main.tapText("Kit 2")
        waitUntil("kit 2 on the players") { (main.home.currentCreatedKitSelected as CreatedKit?)?.id == 2 }
        assertEquals("", main.home.kitColour)

        main.tapText(app.getString(R.string.created_kits))
        waitUntil("the created kits") { main.texts().contains("Kit 1") }
        // Kit 1's bin (the list is newest first), then the warning's Yes.
        main.tap(main.nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Delete") }[1])
        waitUntil("the warning") { main.texts().contains(app.getString(R.string.delete_design_warning)) }
        main.tapText(app.getString(R.string.yes))
        waitUntil("kit 1 deleted") { read { created.getCreatedKits().first() }.map { it.id } == listOf(2) }
    }

    @Test
    fun theCreatedKitsPickerLinksToTheShop() {
        val main = showHome()
        main.page(1)
        main.tapText(app.getString(R.string.kits))
        main.tapText(app.getString(R.string.created_kits))
        waitUntil("the shop link") { main.texts().contains(app.getString(R.string.shop)) }
        main.tapText(app.getString(R.string.shop))
        // The shop's catalogue pictures are <shape> placeholders that painterResource refuses until
        // the shop's art is replaced, so the shop may die as it draws; its destination is reached.
        runCatching { waitUntil("the shop") { main.destination<ShopViewModel>() != null } }
        assertNotNull(main.destination<ShopViewModel>())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the wheel is drawn into a bitmap
    fun theColourPickerColoursTheKit() {
        val main = showHome()
        main.page(1)
        main.tapText(app.getString(R.string.color))
        waitUntil("the colour picker") { main.dialogNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "OK" } == true } }
        // A touch near the wheel's right edge (8 dp padding, a 240 dp wheel) picks a red; OK gives it to the kit.
        val picker = main.roots().last().view
        val dp = picker.resources.displayMetrics.density
        val (x, y) = picker.width / 2f + 100 * dp to 128 * dp
        val t = SystemClock.uptimeMillis()
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
        main.tapText("OK")
        waitUntil("red shirts") { main.home.kitColour.orEmpty().chunked(2).map { it.toInt(16) }.let { (_, r, g, b) -> r > 0xc0 && g < 0x80 && b < 0x80 } }
    }

    @Test
    fun theDesignsPanelOpensACreatorAsTheBuildTabDoes() {
        val main = showHome()
        main.page(1)
        main.tapText(app.getString(R.string.designs))
        main.tapText(app.getString(R.string.kit_creator))
        waitUntil("the confirmation") { main.texts().contains(app.getString(R.string.creator_confirm_message)) }
        main.tapText(app.getString(R.string.yes))
        waitUntil("the kit designer") { main.texts().contains(app.getString(R.string.kit_designer)) }
    }

    @Test
    fun theSettingsPanelNamesTheTeamAndShowsTheName() {
        val main = showHome()
        main.tapText(app.getString(R.string.settings))
        main.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("Reds United"))
        main.tap(main.switches()[3])
        main.tapText(app.getString(R.string.ok))
        waitUntil("the name over the pitch") { main.texts().contains("Reds United") }
    }

    /** The layout of each named player's label on the pitch. */
    private fun Ui.nameLabels(names: List<String>) = names.associateWith { name ->
        val label = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) == listOf(name) }
        mutableListOf<TextLayoutResult>().also { label.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // names are measured in the real font
    fun aNameThatFitsKeepsItsSizeAndALongNameShrinksUntilWholeThenStays() {
        val names = listOf("Kai", "Maximilian Oberhausen")
        val db = LocalDatabase.instance!!.openHelper.writableDatabase
        for (name in names) db.execSQL("INSERT INTO player_table (playerId, playerName, playerNameUnaccented, playerImageUrl, createdByUser) VALUES (?, ?, ?, '', 1)", arrayOf(name, name, name))
        val ui = Ui.launch()
        for (name in names) {
            ui.tap("")   // an empty slot: its only text is the blank name
            ui.tap(app.getString(R.string.search_tab_custom))
            ui.waitFor("$name in the search") { name in ui.texts() }
            ui.tap(name)
        }
        ui.waitFor("the long name whole") { ui.nameLabels(names).getValue(names[1]).getLineEnd(0) == names[1].length }
        val sizes = ui.nameLabels(names).mapValues { it.value.layoutInput.style.fontSize }
        assertEquals(Typography().bodyLarge.fontSize, sizes["Kai"])
        assertTrue(sizes.getValue(names[1]) < Typography().bodyLarge.fontSize)

        // Later changes of the team leave the names as they are.
        ui.tap(app.getString(R.string.settings))
        ui.type("Red Lions")
        ui.tap(app.getString(R.string.ok))
        ui.idle()
        assertEquals(sizes, ui.nameLabels(names).mapValues { it.value.layoutInput.style.fontSize })
    }

    @Test
    fun infoExplainsTheScreenAndSizeSetsThePlayerSize() {
        val main = showHome()
        main.tapText(app.getString(R.string.info))
        waitUntil("the info") { main.texts().contains(app.getString(R.string.home_info)) }
        main.tapText(app.getString(R.string.ok))
        main.page(2)
        main.tapText(app.getString(R.string.size))
        main.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action!!(50f)
        waitUntil("size 50") { main.home.playerSize == 50 }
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
        waitUntil("the emptied draft") { draft()?.teamName == "Team Name" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareSendsThePitchPictureThroughTheChooser() {
        val main = showHome()
        main.tapText(app.getString(R.string.share))

        var started: Intent? = null
        waitUntil("the chooser") { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        @Suppress("DEPRECATION")
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        // The picture is the pitch the capturable modifier copied from the screen: grass in its corner.
        @Suppress("DEPRECATION")
        val corner = app.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)!!).use(BitmapFactory::decodeStream).getPixel(1, 1)
        assertTrue(Color.green(corner) > 0x70 && Color.red(corner) < 0x40 && Color.blue(corner) < 0x40)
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

        // A new team's bench: nine substitutes and a goalkeeper. Removing from an empty bench changes nothing.
        assertEquals(9 to 1, sizes())
        repeat(10) { removePlayer() }
        repeat(2) { removeKeeper() }
        assertEquals(0 to 0, sizes())
        repeat(9) { addPlayer() }
        addKeeper()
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
        waitUntil("the cleared team") { vm.state.value.teamName == "Team Name" && vm.state.value.first40Players.isNotEmpty() }
        assertEquals(50, vm.state.value.playerSize)
        assertEquals(listOf(player("a")), vm.state.value.first40Players)
        assertEquals(9, vm.state.value.subPlayers.size)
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

        // An id of 0 opens the draft, as no id does; it keeps the formations and pitches loaded for the screen.
        val zero = openSavedTeam(0)
        waitUntil("the draft") { zero.state.value.teamName == "Draft" }
        waitUntil("the catalogues") { zero.state.value.formations.size == 6 && zero.state.value.pitches.size == 11 }

        // An id with no saved team opens a new team, not the draft.
        val missing = openSavedTeam(999)
        settle()
        assertEquals(0, missing.state.value.currentFormation)
    }
}
