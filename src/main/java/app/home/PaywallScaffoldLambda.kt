/*
 * Builds the paywall screen's scaffold as a two-argument composable callback. When invoked, it
 * either skips because the composer reports nothing changed, or it reads the palette background
 * from the composition locals and calls ScaffoldLayout.scaffold with the scaffold state, that
 * background and a content lambda. The content is a PaywallContentLambda built from the other
 * captured values, so all screen state passes through this class unchanged.
 */
package app.home

import android.app.Activity
import android.content.Context
import capture.CaptureController
import composable.ComposableLambdaFactory
import coroutines.TaskScope
import functions.BinaryFunction
import functions.Callback
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import launcher.ActivityLauncher
import layout.PagerPosition
import material.ColorPalette
import material.ColorPaletteLocals
import material.ScaffoldLayout
import material.ScaffoldStateHolder
import material.ScrollPosition
import runtime.MutableValue
import runtime.UiComposer
import runtime.UiComposerImpl

/**
 * Holds the state objects, actions and Android handles that the content needs; scaffoldState is
 * the only one this class uses itself.
 */
class PaywallScaffoldLambda(
    val scaffoldState: ScaffoldStateHolder,
    val pagerState: PagerPosition,
    val showHeader: Boolean,
    val captureController: CaptureController,
    val sheetOpenState: MutableValue,
    val paddingDp: Float,
    val uiState: UiState,
    val viewModel: HomeScreenActions,
    val expandedState: MutableValue,
    val stateFlag: MutableValue,
    val onPageSelected: MutableValue,
    val onSelect: Callback,
    val menuState: MutableValue,
    val scope: TaskScope,
    val activity: Activity,
    val context: Context,
    val launcher: ActivityLauncher,
    val scrollState: ScrollPosition,
    val sheetState: MutableValue,
    val drawerState: MutableValue,
    val toggleState: MutableValue,
    val animation: MutableValue
) : Lambda<Any>(2), BinaryFunction {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as UiComposer
        // Renders unless the masked bits of the second argument equal 2 and the composer is
        // skipping. For example, 6 and 0xb gives 2, so a skipping composer jumps to the group end,
        // while 3 gives 3 and always renders.
        if ((p2 as Number).toInt() and 0xb != 2 || !(composer as UiComposerImpl).isSkipping()) {
            val currentDensity = ((composer as UiComposerImpl).consume(ColorPaletteLocals.palette) as ColorPalette).background()
            // The background is the sixteenth argument, and the content lambda is registered with
            // the composer under a fixed key.
            ScaffoldLayout.scaffold(
                null, scaffoldState, null, null, null, null, 0, false, null, false, null,
                0.0f, 0L, 0L, 0L, currentDensity, 0L,
                ComposableLambdaFactory.create(
                    composer, 809235876,
                    PaywallContentLambda(
                        pagerState,
                        showHeader,
                        captureController,
                        sheetOpenState,
                        paddingDp,
                        uiState,
                        viewModel,
                        expandedState,
                        stateFlag,
                        onPageSelected,
                        onSelect,
                        menuState,
                        scope,
                        activity,
                        context,
                        launcher,
                        scrollState,
                        sheetState,
                        drawerState,
                        toggleState,
                        animation
                    )
                ),
                composer, 0, 12582912, 98301
            )
        } else {
            (composer as UiComposerImpl).skipToGroupEnd()
        }
        return Unit
    }
}
