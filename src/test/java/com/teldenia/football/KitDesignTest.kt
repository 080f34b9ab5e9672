/*
 * Robolectric tests of the kit designer, driven through the screen's numbered lambda wrappers and,
 * in the last test, through real taps on the Compose UI via the Ui helper. Every test starts and
 * ends with KitDesignStore's static draft cleared, because a new KitDesignViewModel starts from
 * that draft. The tests check the separate player and goalkeeper pattern layer lists, a save that
 * reaches both CreatedKitsPickerViewModel and the created_kit_table, the draft carried over to a
 * fresh view model, and colours picked by coordinates on the wheel and slider.
 */
package com.teldenia.football

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.card.KitDesignStore
import app.kit.KitDesignActionLambda
import app.kit.KitDesignEditLambda
import app.kit.KitDesignSelectionLambda
import app.kit.KitDesignTab
import com.teldenia.football.database.LocalDatabase
import com.teldenia.football.ui.components.created_kits_picker.CreatedKitsPickerViewModel
import com.teldenia.football.ui.main.MainActivity
import com.teldenia.football.ui.screens.build.screens.kit.KitDesignViewModel
import football.model.CreatedKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The kit designer: colours, collars and pattern layers, the draft it keeps, and the save. */
@RunWith(RobolectricTestRunner::class)
class KitDesignTest {
    /**
     * Startup jobs are awaited before the draft is cleared, so the cleared draft is what the first
     * view model of the test reads.
     */
    @Before
    fun noDraft() {
        TestApps.awaitStartupJobs()
        KitDesignStore.latestKitDesignState = null
    }

    @After
    fun forgetStaticInstances() {
        // The draft is cleared again so a value written here cannot reach a later test class.
        KitDesignStore.latestKitDesignState = null
        TestApps.forgetStaticInstances()
    }

    /**
     * Each call builds a new activity with its own ViewModelStore, so ViewModelProvider returns a
     * fresh view model per activity.
     */
    private fun newActivity() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun patternLayersAreAddedRecolouredReorderedAndRemoved() {
        val vm = ViewModelProvider(newActivity())[KitDesignViewModel::class.java]
        // The screen's lambdas for the player tab: add (1), pattern (0), colour (1), reorder (2), remove (3).
        KitDesignActionLambda(vm, 1)()
        KitDesignActionLambda(vm, 1)()
        // Destructuring takes the first two ids in list order, which needs the two adds above to
        // have produced two layers.
        val (top, bottom) = vm.getUiState().value.playerPatternLayers.map { it.id }
        KitDesignEditLambda(vm, 0)(bottom, "kit_pattern_5")
        KitDesignEditLambda(vm, 1)(bottom, "#ff0000")
        // Moving index 1 to index 0 puts the edited layer first, which is the order asserted next.
        KitDesignEditLambda(vm, 2)(1, 0)
        var layers = vm.getUiState().value.playerPatternLayers
        assertEquals(listOf(bottom, top), layers.map { it.id })
        // The untouched layer shows the defaults a new layer gets: kit_pattern_1 in #000000.
        assertEquals(listOf("kit_pattern_5" to "#ff0000", "kit_pattern_1" to "#000000"), layers.map { it.patternId to it.color })

        KitDesignSelectionLambda(vm, 3)(bottom)
        layers = vm.getUiState().value.playerPatternLayers
        assertEquals(listOf(top), layers.map { it.id })
        // The goalkeeper's layers are a list of their own.
        assertTrue(vm.getUiState().value.goalkeeperPatternLayers.isEmpty())
    }

    @Test
    fun aSavedKitGoesToTheCreatedKitsAndShowsInTheirList() {
        val activity = newActivity()
        val vm = ViewModelProvider(activity)[KitDesignViewModel::class.java]
        KitDesignSelectionLambda(vm, 7)("#112233")   // player kit colour
        KitDesignSelectionLambda(vm, 1)("kit_collar_3")
        KitDesignSelectionLambda(vm, 4)("#445566")   // player collar colour
        KitDesignSelectionLambda(vm, 9)("#778899")   // player sleeve colour
        // After the tab switch, the same lambdas write the goalkeeper's fields instead of the
        // player's.
        vm.selectTab(KitDesignTab.GOALKEEPER)
        KitDesignSelectionLambda(vm, 2)("#aabbcc")   // goalkeeper kit colour
        KitDesignSelectionLambda(vm, 6)("kit_collar_2")
        // The layer added here appears in the saved kit as the single default pattern id.
        KitDesignActionLambda(vm, 4)()              // goalkeeper pattern layer
        // Built from the same activity, so it shares the view model owner with the designer.
        val kits = ViewModelProvider(activity)[CreatedKitsPickerViewModel::class.java]

        // The save is asynchronous, so the list is polled rather than read straight away.
        KitDesignActionLambda(vm, 2)()
        waitUntil("the saved kit in the list") { kits.kitsState.value.size == 1 }

        val kit = kits.kitsState.value.single() as CreatedKit
        assertEquals(
            listOf("#112233", "kit_collar_3", "#445566", "#778899", "#aabbcc", "kit_collar_2", listOf("kit_pattern_1")),
            listOf(kit.playerBaseKitColor, kit.playerCollarId, kit.playerCollarColor, kit.playerSleeveColor,
                kit.goalkeeperBaseKitColor, kit.goalkeeperCollarId, kit.goalkeeperPatternLayerIds),
        )
        // A direct count on the table confirms that exactly one row was written, independent of
        // the list's flow.
        LocalDatabase.instance!!.openHelper.readableDatabase.query("SELECT COUNT(*) FROM created_kit_table").use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
        // The dialog flag is set once the insert has returned, which may be after the list updated.
        waitUntil("the kit saved dialog") { vm.getUiState().value.showKitSavedDialog }
    }

    @Test
    fun theDesignInProgressIsKeptForTheNextDesigner() {
        val first = ViewModelProvider(newActivity())[KitDesignViewModel::class.java]
        KitDesignSelectionLambda(first, 7)("#123456")
        KitDesignActionLambda(first, 1)()
        // Main-looper work posted by the edits is run here, before the second activity reads the
        // draft.
        ShadowLooper.idleMainLooper()

        val second = ViewModelProvider(newActivity())[KitDesignViewModel::class.java]
        // Distinct instances show that the colour and layers come from the stored draft and not
        // from a shared view model.
        assertNotSame(first, second)
        assertEquals("#123456", second.getUiState().value.playerKitBaseColor)
        assertEquals(first.getUiState().value.playerPatternLayers, second.getUiState().value.playerPatternLayers)
    }

    // ---- the colour picker, used as on screen --------------------------------------------------------

    private lateinit var ui: Ui

    /** Opens the [button]'s picker, taps its wheel at (dx, dy) radii from the centre, the slider at [brightness], then OK. */
    private fun pick(button: String, dx: Float, dy: Float, brightness: Float? = null) {
        ui.tap(button)
        val picker = ui.shownView()
        val dp = picker.resources.displayMetrics.density
        // The wheel's centre is half the picker's width across and 128 dp down, with a radius of
        // 120 dp; for dx 0.5 and dy -0.3 the tap lands 60 dp right of centre at 92 dp down.
        ui.touch(picker, picker.width / 2f + dx * 120 * dp, (8 + 120 + dy * 120) * dp)
        // The slider runs for 240 dp from an 8 dp inset at 264 dp down, so a brightness of 0.4
        // taps at 104 dp across.
        if (brightness != null) ui.touch(picker, (8 + brightness * 240) * dp, (8 + 240 + 16) * dp)
        ui.tap("OK")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the wheel is drawn into a bitmap
    fun coloursPickedOnTheWheelDressTheKitAndHeadTheRecentColours() {
        ui = Ui.launch()
        ui.bar(1)   // Build
        ui.tap("Kit creator")
        ui.tap("Yes")

        pick("Kit colour", 0.5f, -0.3f)
        val screen = ui.main.window.decorView
        // The vertical centre of the "Kit colour" row is the height at which the pager is swiped.
        val row = ui.clickables().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Kit colour" } == true }.boundsInRoot.center.y
        // A swipe across that row from 90 % to 10 % of the screen width.
        ui.touch(screen, screen.width * 0.9f, row, screen.width * 0.6f, screen.width * 0.3f, screen.width * 0.1f)   // to the pager's second page
        pick("Sleeve colour", -0.4f, 0.5f, brightness = 0.4f)
        // The screen writes each change into KitDesignStore, so the picked colours are read from
        // there.
        val kit = KitDesignStore.latestKitDesignState!!
        val five = listOf("#ff0000", "#0000ff", "#000000", "#ffffff", "#ffff00")
        // The wheel must have given colours outside these five fixed values, and the two picks
        // must differ from each other.
        assertFalse(kit.playerKitBaseColor in five || kit.playerSleeveColor in five || kit.playerKitBaseColor == kit.playerSleeveColor)
        // The slider darkened the sleeve: its brightest channel is near 40 %.
        assertTrue(kit.playerSleeveColor.drop(1).chunked(2).maxOf { it.toInt(16) } in 90..115)

        ui.tap("Collar colour")
        // Every clickable node in the dialog is kept except the last one, which is OK; two earlier
        // picks leave two recent colours.
        val recent = ui.nodes(dialogOnly = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.dropLast(1)   // the recent colours, then OK
        assertEquals(2, recent.size)
        ui.click(recent[0])
        // The first recent entry is the sleeve colour, the latest pick, so the list puts the
        // newest colour first.
        assertEquals(kit.playerSleeveColor, KitDesignStore.latestKitDesignState!!.playerCollarColor)
    }
}
