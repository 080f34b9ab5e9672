/*
 * Packs a dozen behaviours into one three-argument function object: kind picks a layout measure
 * block, a composable modifier factory, a node modifier updater or a piece of composable content,
 * and each branch reads its captured value from arg. Callers must pass arguments in the positions
 * the chosen branch casts. composeMinSizeModifier builds a kind 4 instance around a remembered
 * TextFieldSize, so the composition-time branch and the measure-time branch share that one mutable
 * object. The composable branches read remembered values in a fixed order inside replace groups,
 * because the composer matches slots by position.
 */
package app.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.EmptyTextReplacement
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.content.ToggleContent
import app.content.ToggleContentState
import app.shop.ShopAlbumsGrid
import app.shop.ShopComposables
import app.shop.ShopScreenState
import kotlin.jvm.internal.Lambda

/**
 * Lambda whose behaviour is selected by [kind]; [arg] holds the captured value.
 */
class DispatchLambda(val kind: Int, val arg: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts the three untyped arguments to the types the chosen branch expects, so passing the
     * wrong types for a kind fails with ClassCastException. Branches with no result yield Unit,
     * kind 2 yields arg itself, and any kind outside 0 to 10 falls through to the animated shop
     * content.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> measure(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            1 -> measureOutsideLookahead(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            2 -> {
                val composer = p2 as Composer
                // An empty replace group is still recorded in the composition; the branch then
                // returns the captured value unchanged.
                composer.startReplaceGroup(438406499)
                composer.endReplaceGroup()
                arg
            }
            3 -> composeModifier(p1 as Modifier, p2 as Composer)
            4 -> measureWithMinSize(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            5 -> composeMinSizeModifier(p1 as Modifier, p2 as Composer)
            6 -> composeSizeTrackingModifier(p1 as Modifier, p2 as Composer)
            7 -> { updateModifier(p1 as SkippableUpdater<*>, p2 as Composer); Unit }
            8 -> { buttonText(p2 as Composer, (p3 as Number).toInt()); Unit }
            9 -> { toggleContent(p1 as Boolean, p2 as Composer, (p3 as Number).toInt()); Unit }
            10 -> { spacedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt()); Unit }
            else -> { animatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        }
    }

    /**
     * Measures the child with the incoming constraints unchanged and reports exactly the child's
     * size, with no alignment lines; placement is handed to PlacementArgLambda along with the
     * captured PlacementTarget.
     */
    fun measure(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return measureScope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            PlacementArgLambda(placeable, 1, arg as PlacementTarget),
        )
    }

    /**
     * On the main pass, lays out at the child's measured size and places it through
     * PlacementLambda with kind 0; the child is measured before the lookahead test, so measuring
     * happens on either pass.
     */
    fun measureOutsideLookahead(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        ComposeOutlines.checkArgument(arg)
        if (measureScope.isLookingAhead) {
            placeable.width
            // The lookahead pass is not supported here.
            throw NullPointerException()
        }
        return measureScope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(placeable, 0))
    }

    /**
     * Reads minSize from the captured TextFieldSize at measure time, so updates that
     * composeMinSizeModifier makes in place reach the next measurement without a new lambda.
     */
    fun measureWithMinSize(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Example: a minSize width of 40 against constraints 0..100 gives minWidth 40; against
        // 0..30 it is clamped to 30; against 50..100 it stays 50, so the copied constraints never
        // have min above max.
        val minSize = (arg as TextFieldSize).minSize
        // Raise the minimum constraints to the cached minimum size, within the incoming bounds.
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight),
            )
        )
        // Places the child through PlacementLambda with kind 8, at the child's own size.
        return measureScope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(placeable, 8))
    }

    /**
     * Remembers one c0.x0_2 built from the captured value and rebuilds it only when
     * composer.changed reports that value unequal to the one from the previous composition.
     */
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        composer.startReplaceGroup(-1415685722)
        val insets = arg as c0.w1_2
        val changed = composer.changed(insets)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue == Composer.Empty) {
            rememberedValue = c0.x0_2(insets)
            composer.updateRememberedValue(rememberedValue)
        }
        val result = rememberedValue as c0.x0_2
        composer.endReplaceGroup()
        return result
    }

    /**
     * Reads four remembered slots in a fixed order: the style resolved for the layout direction,
     * the typeface state, a TextFieldSize created once, and the measure block. Slots are matched
     * by position within the replace group, so adding, removing or reordering these reads shifts
     * every later slot.
     */
    fun composeMinSizeModifier(modifier: Modifier, composer: Composer): Modifier {
        composer.startReplaceGroup(1582736677)
        val density = composer.consume(LocalDensity)
        val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val style = arg as TextStyle
        val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
        var rememberedStyle = composer.rememberedValue()
        if (styleChanged || rememberedStyle == Composer.Empty) {
            // Recomputed only when the raw style or the layout direction differs from the previous
            // composition, so the later steps always see a style with its defaults filled in.
            rememberedStyle = resolveDefaults(style, layoutDirection)
            composer.updateRememberedValue(rememberedStyle)
        }
        val resolvedStyle = rememberedStyle as TextStyle
        val typefaceChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
        var rememberedTypeface = composer.rememberedValue()
        if (typefaceChanged || rememberedTypeface == Composer.Empty) {
            val spanStyle = resolvedStyle.spanStyle
            // Missing weight, style and synthesis fall back to Normal, Normal and All before
            // resolving; the result is a State, and its value is read below.
            rememberedTypeface = fontFamilyResolver.resolve(
                spanStyle.fontFamily,
                spanStyle.fontWeight ?: FontWeight.Normal,
                spanStyle.fontStyle ?: FontStyle.Normal,
                spanStyle.fontSynthesis ?: FontSynthesis.All,
            )
            composer.updateRememberedValue(rememberedTypeface)
        }
        val typeface = rememberedTypeface as State<*>
        var rememberedSize = composer.rememberedValue()
        // Created only on first composition. After that the same object is kept and updated in
        // place, which keeps its identity stable for the changedInstance check below.
        if (rememberedSize == Composer.Empty) {
            rememberedSize = TextFieldSize(layoutDirection, density, fontFamilyResolver, style, typeface.value)
            composer.updateRememberedValue(rememberedSize)
        }
        val minSizeState = rememberedSize as TextFieldSize
        val typefaceValue = typeface.value
        // If any of the five inputs differs, all five are rewritten together and minSize is
        // recomputed as the size of one line of the placeholder text in the resolved style; if
        // none differs, the cached minSize stands.
        if (layoutDirection != minSizeState.layoutDirection ||
            density != minSizeState.density ||
            fontFamilyResolver != minSizeState.fontFamilyResolver ||
            resolvedStyle != minSizeState.inputTextStyle ||
            typefaceValue != minSizeState.typeface
        ) {
            minSizeState.layoutDirection = layoutDirection
            minSizeState.density = density
            minSizeState.fontFamilyResolver = fontFamilyResolver
            minSizeState.inputTextStyle = resolvedStyle
            minSizeState.typeface = typefaceValue
            minSizeState.minSize =
                computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver, EmptyTextReplacement, 1)
        }
        // Because minSizeState stays the same instance after first composition, this block is
        // normally built once; the kind 4 lambda reads minSize at measure time and so picks up the
        // in-place updates above.
        val instanceChanged = composer.changedInstance(minSizeState)
        var measureBlock = composer.rememberedValue()
        if (instanceChanged || measureBlock == Composer.Empty) {
            measureBlock = DispatchLambda(4, minSizeState)
            composer.updateRememberedValue(measureBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val result = Modifier.layout(measureBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult)
        composer.endReplaceGroup()
        return result
    }

    /**
     * A MutableState that starts at IntSize.Zero is remembered once and handed to both objects
     * built below, so they share one size value across compositions.
     */
    fun composeSizeTrackingModifier(modifier: Modifier, composer: Composer): Modifier {
        composer.startReplaceGroup(1980580247)
        val density = composer.consume(LocalDensity)
        var rememberedValue = composer.rememberedValue()
        if (rememberedValue == Composer.Empty) {
            rememberedValue = mutableStateOf(IntSize.Zero)
            composer.updateRememberedValue(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val mutableSize = rememberedValue as MutableState<IntSize>
        val state = arg as o0.q0
        val stateChanged = composer.changedInstance(state)
        var provider = composer.rememberedValue()
        // Rebuilt when the captured state is a different instance, not merely an unequal one.
        if (stateChanged || provider == Composer.Empty) {
            provider = x.t0_2(state, 6, mutableSize)
            composer.updateRememberedValue(provider)
        }
        val sizeProvider = provider as Function0<*>
        val densityChanged = composer.changed(density)
        var callback = composer.rememberedValue()
        // Rebuilt when density is unequal to the previous composition's, still around the same
        // mutableSize.
        if (densityChanged || callback == Composer.Empty) {
            callback = o0.v0_2(density, mutableSize, 1)
            composer.updateRememberedValue(callback)
        }
        val sizeCallback = callback as Function1<*, *>
        o0.i0_2.a
        // Pairs the two remembered functions in CallbackPairLambda with kind 4 and combines the
        // pair with the incoming modifier.
        val result = oa.ba_2.b(modifier, CallbackPairLambda(sizeProvider, 4, sizeCallback))
        composer.endReplaceGroup()
        return result
    }

    /**
     * Materializes the captured modifier against the outer composer's composition locals, then
     * writes it and the composite key hash to the node through the updater's own composer. The
     * hash is written only when the node is being inserted or the stored value differs.
     */
    fun updateModifier(updater: SkippableUpdater<*>, composer: Composer) {
        val nodeComposer = updater.composer
        val compositeKeyHash = composer.compositeKeyHash
        val materialized = composer.materialize(arg as Modifier)
        nodeComposer.startReplaceableGroup(509942095)
        Updater<ComposeUiNode>(nodeComposer).set(materialized, ComposeUiNode.SetModifier)
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(
                compositeKeyHash,
                nodeComposer,
                compositeKeyHash,
                ComposeUiNode.SetCompositeKeyHash,
            )
        }
        nodeComposer.endReplaceableGroup()
    }

    /**
     * Example: changedFlags 0x10 masks to 16, so the body is skipped whenever the composer is
     * skipping; 0x11 masks to 17, so bit 0 set forces the text to render.
     */
    fun buttonText(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val text = arg as String
        // The style comes from one composition local and the color from another; copy replaces
        // only the color, so every other style field stays as provided.
        val style = (composer.consume(p0.e8_2.b) as p0.d8_2).i
        Text(text, style = style.copy(color = (composer.consume(p0.x0_2.a) as p0.w0_2).d()))
    }

    /**
     * Example: with changed 16 and an equal targetState, the flags become 18, which masks to 18,
     * so the call can be skipped. If targetState changed, they become 20, which masks to 16, so
     * ToggleContent runs.
     */
    fun toggleContent(targetState: Boolean, composer: Composer, changed: Int) {
        var changedFlags = changed
        if ((changedFlags and 0xe) == 0) {
            changedFlags = changedFlags or if (composer.changed(targetState)) 4 else 2
        }
        if ((changedFlags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ToggleContent(targetState, (arg as ToggleContentState).content)
    }

    /**
     * Emits one layout node whose children are spaced 16 dp apart, using a measure policy built
     * from that arrangement and the alignment. The captured content runs between startReusableNode
     * and endNode, so anything it emits becomes a child of this node.
     */
    fun spacedContent(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changedFlags: Int,
    ) {
        val arrangement = Arrangement.spacedBy(16.dp)
        val alignment = na.w_2.p0
        @Suppress("UNCHECKED_CAST")
        val content = arg as Function2<Composer, Int, Unit>
        val measurePolicy = c0.t_2.a(arrangement, alignment)
        val compositeKeyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(Modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // Creates a new ComposeUiNode on insertion; otherwise it reuses the node already at this
        // position and rewrites its properties below.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Writes the measure policy, composition locals, key hash and modifier in this order, all
        // before content runs, so the node is configured before its children compose.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(
                compositeKeyHash,
                composer,
                compositeKeyHash,
                ComposeUiNode.SetCompositeKeyHash,
            )
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // The content receives changed flags of 0.
        content(composer, 0)
        composer.endNode()
    }

    /**
     * Shows the albums grid with a modifier built from a 56 dp call plus 16 dp horizontal padding,
     * labelled from the string resource whose id the state's loading value holds.
     */
    fun animatedContent(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changedFlags: Int,
    ) {
        val modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.a, 56.dp)
            .padding(horizontal = 16.dp)
        composer.startReplaceableGroup(248474342)
        val state = arg as ShopScreenState
        // A loading value above zero is taken as a string resource id; zero or below gives an
        // empty label. Example: 0 yields "", while any positive id is looked up.
        val text = if (state.loading.intValue > 0) {
            stringResource(state.loading.intValue)
        } else {
            ""
        }
        composer.endReplaceableGroup()
        ShopAlbumsGrid(modifier, text, ShopComposables.albumsGridContent)
    }
}
