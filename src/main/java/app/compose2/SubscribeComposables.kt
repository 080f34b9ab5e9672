/*
 * Holds four composable bodies in one function object, chosen by index, and each body gives its
 * own meaning to the four untyped fields. Index 0 animates a scale between 0 and 1 for holder and
 * draws extra inside a box. Index 1 shows an empty-state action when the item list is empty, then
 * a lazy list. Index 2 builds a name and color form with an OK button. Any other index builds the
 * subscribe screen with a dark-mode toggle, social links and, for non-subscribers only, a
 * subscribe prompt. invoke only forwards to content.
 */
package app.compose2

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.card.PlayerScreensKt
import app.compose.ComposeUtilsKt
import app.football.ui.SubscribeButton
import app.subscribe.DarkModeCallbacks
import app.subscribe.SubscribeState
import app.ui.lambdas.RatingDialog
import com.teldenia.football.R
import app.football.ui.ba_2
import app.ui2.c8
import app.ui2.f3_2
import app.card.ig_2
import u0.q3_2
import app.compose2.e_2
import app.compose2.o0_2
import w.e2_2
import w.h2_2
import w.k2_2
import w.m2_2
import w.z1_2

/**
 * The fields have no fixed types; each branch of content casts them itself, so a value of the
 * wrong type for the chosen index fails with ClassCastException at its cast.
 */
class SubscribeComposables(
    @JvmField val state: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val holder: Any?,
    @JvmField val extra: Any?,
    @JvmField val index: Int
) : (u0.l_2, Int) -> Unit {

    /**
     * Every branch opens with the same early exit and then issues its calls on impl in a fixed
     * order. A cached lambda comes from impl.I() and is rebuilt only when that value is the empty
     * sentinel k3.n_2.R or, where an input is checked, that input reports a change.
     */
    fun content(composer: u0.l_2, changed: Int) {
        val startAlignment = na.w_2.o0
        val boxAlignment = na.w_2.c0_3
        val empty = k3.n_2.R
        val zero: Int = 0
        val baseModifier = g1.l_2.b
        when (index) {
            0 -> {
                // Example: changed = 6 gives 6 and 3 = 2, so impl.y() is asked; when it returns
                // true, N() runs and the branch returns before any other call on impl.
                if ((changed and 3) == 2) {
                    val impl = composer as u0.q_2
                    if (impl.y()) {
                        impl.N()
                        return
                    }
                }
                val transition = state as e2_2
                val specFactory = e_2(2, callbacks as w.d0_2)
                val floatConverter: k2_2 = m2_2.a
                val current = transition.d()
                val impl = composer as u0.q_2
                // Each T call is closed by q(false) right after, with the same key constant on
                // every run, so the pair appears whether or not the comparison holds.
                impl.T(-438678252)
                // Compares with equals: when the transition's current value equals holder the
                // scale starts at 1, otherwise at 0.
                val fromScale = if (current == holder) 1.0f else 0.0f
                impl.q(false)
                val target = transition.h()
                impl.T(-438678252)
                // Example: current equals holder and target is something else, giving fromScale 1
                // and toScale 0, so this content shrinks out; the reverse case grows it in.
                val toScale = if (target != holder) 0.0f else 1.0f
                impl.q(false)
                // Scales the content between 0 and 1 depending on whether it is the transition's target.
                val scale: z1_2 = h2_2.b(
                    transition,
                    fromScale,
                    toScale,
                    specFactory.invoke(transition.g(), impl, zero) as w.d0_2,
                    floatConverter,
                    impl,
                    0
                )
                // The layer block is rebuilt only for a new scale object or an empty slot, so
                // later runs with the same scale reuse the cached o0_2.
                val scaleChanged = impl.g(scale)
                var layerBlock = impl.I()
                if (scaleChanged || layerBlock === empty) {
                    layerBlock = o0_2(scale, 0)
                    impl.d0(layerBlock)
                }
                val modifier = androidx.compose.ui.graphics.a_2.m(baseModifier, layerBlock as wj.c_2)
                val body = extra as wj.f_2
                val measurePolicy = c0.m_2.e(boxAlignment, false)
                val compositeKey = impl.P
                val locals = impl.n()
                val materialized = ba_2.e(impl, modifier)
                val constructor = e2.f_2.b
                // Any impl.a other than a u0.e_2 ends the branch with a NullPointerException after
                // ea.a_2.w(), so none of the node calls below run for it.
                if (impl.a !is u0.e_2) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                // On the O path the node is made from constructor, otherwise g0 is called; either
                // way the ig_2.E calls that follow pass the measure policy, locals and modifier
                // with their e2.f_2 setters.
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.g0()
                }
                ig_2.E(impl, measurePolicy, e2.f_2.g)
                ig_2.E(impl, locals, e2.f_2.f)
                val setHash = e2.f_2.j
                // The hash setter runs only when O is set or impl.I() differs from compositeKey,
                // so repeated runs under the same key skip it.
                if (impl.O || impl.I() != compositeKey) {
                    unnamed.c_2.w(compositeKey, impl, compositeKey, setHash)
                }
                ig_2.E(impl, materialized, e2.f_2.d)
                // body receives holder itself, not the scale; the scale reaches the content only
                // through the layer modifier built above.
                body.invoke(holder, impl, zero)
                // Pairs with impl.X() above and must follow body, so body's calls fall between the
                // two.
                impl.q(true)
                return
            }
            1 -> {
                // Mask 11 ignores bit 2: changed = 6 gives 2 and reaches the y() check, while
                // changed = 10 gives 10 and always builds the content.
                if ((changed and 11) == 2) {
                    val impl = composer as u0.q_2
                    if (impl.y()) {
                        impl.N()
                        return
                    }
                }
                val impl = composer as u0.q_2
                // This U group is closed by q(false) after the if, so the calls on impl stay
                // balanced whether or not the empty-state block runs.
                impl.U(-1846341581)
                val items = state as q3_2
                // An empty list adds a box with a single f3_2.a action; the list below is built in
                // both cases.
                if ((items.getValue() as List<*>).isEmpty()) {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val center = na.w_2.g0
                    val onEmptyAction = holder as wj.a_2
                    val measurePolicy = c0.m_2.e(center, false)
                    val compositeKey = impl.P
                    val locals = impl.n()
                    val materialized = ba_2.e(impl, fillMaxSize)
                    val constructor = e2.f_2.b
                    if (impl.a !is u0.e_2) {
                        ea.a_2.w()
                        throw NullPointerException()
                    }
                    impl.X()
                    if (impl.O) {
                        impl.m(constructor)
                    } else {
                        impl.g0()
                    }
                    ig_2.E(impl, measurePolicy, e2.f_2.g)
                    ig_2.E(impl, locals, e2.f_2.f)
                    val setHash = e2.f_2.j
                    if (impl.O || impl.I() != compositeKey) {
                        unnamed.c_2.w(compositeKey, impl, compositeKey, setHash)
                    }
                    ig_2.E(impl, materialized, e2.f_2.d)
                    impl.U(-1846922863)
                    // The wrapper from u0.m_2.o is cached and rebuilt only when onEmptyAction
                    // reports a change or the slot is empty.
                    val actionChanged = impl.i(onEmptyAction)
                    val cached = impl.I()
                    val clickAction = (if (actionChanged || cached === empty) u0.m_2.o(onEmptyAction, 23, impl) else cached) as wj.a_2
                    impl.q(false)
                    f3_2.a(clickAction, null, false, null, fg.a_2.a, impl, 24576, 14)
                    // Pairs with the X() of the empty-state box, before the group above is closed.
                    impl.q(true)
                }
                impl.q(false)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                // Mask 5 marks the first and third arguments as defaulted, so only the second and
                // fourth values, 16 and 24, take effect.
                val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 16f, 0.0f, 24f, 5)
                val listState = e0.b_2()
                val topArrangement = c0.j_2.a
                val spacing = 0f
                val verticalArrangement = c0.j_2.g(spacing)
                val horizontalArrangement = c0.j_2.g(spacing)
                impl.U(-1846340584)
                val itemsChanged = impl.g(items)
                val onItemClick = callbacks as wj.c_2
                // Uses or rather than ||, so impl.i runs even when items already changed and the
                // number of calls on impl is the same on every run; selection is not checked, so a
                // new selection alone reuses the cached content.
                val invalid = itemsChanged or impl.i(onItemClick)
                val selection = extra as u0.k1_2
                var listContent = impl.I()
                if (invalid || listContent === empty) {
                    listContent = e.f_2(items, onItemClick, selection, 25)
                    impl.d0(listContent)
                }
                val listBody = listContent as wj.c_2
                impl.q(false)
                // The list sits outside the group closed just above, so it is emitted once per run
                // whatever the list holds.
                ma.z_2.e(
                    listState,
                    fillMaxSize,
                    null,
                    contentPadding,
                    false,
                    verticalArrangement,
                    horizontalArrangement,
                    null,
                    false,
                    listBody,
                    impl,
                    1772592,
                    404
                )
                return
            }
            2 -> {
                // Same early exit as index 1, with mask 11.
                if ((changed and 11) == 2) {
                    val impl = composer as u0.q_2
                    if (impl.y()) {
                        impl.N()
                        return
                    }
                }
                // The outer column takes the fill element plus scrolling and is arranged with
                // c0.j_2.g; the inner column uses c0.j_2.c and baseModifier.
                val scrollModifier = androidx.compose.foundation.a_2.o(
                    androidx.compose.foundation.layout.d_2.c,
                    androidx.compose.foundation.a_2.l(composer)
                )
                val spaceBetween = c0.j_2.g
                val onConfirm = state as wj.e_2
                val onDismiss = callbacks as wj.a_2
                val nameState = holder as u0.k1_2
                val colorState = extra as u0.k1_2
                val outerColumn = c0.t_2.a(spaceBetween, startAlignment, composer, 6)
                val impl = composer as u0.q_2
                val outerKey = impl.P
                val outerLocals = impl.n()
                val outerMaterialized = ba_2.e(composer, scrollModifier)
                val constructor = e2.f_2.b
                // Computed once and checked before each of the two node builds, so an impl.a of
                // another type stops the branch before either node starts.
                val validApplier = impl.a is u0.e_2
                if (!validApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.g0()
                }
                val setMeasurePolicy = e2.f_2.g
                ig_2.E(composer, outerColumn, setMeasurePolicy)
                val setLocals = e2.f_2.f
                ig_2.E(composer, outerLocals, setLocals)
                val setHash = e2.f_2.j
                if (impl.O || impl.I() != outerKey) {
                    unnamed.c_2.w(outerKey, impl, outerKey, setHash)
                }
                val setModifier = e2.f_2.d
                ig_2.E(composer, outerMaterialized, setModifier)
                // The inner column's q(true) comes after the color input, so name and color are
                // grouped apart from the OK button.
                val innerColumn = c0.t_2.a(c0.j_2.c, startAlignment, composer, 0)
                val innerKey = impl.P
                val innerLocals = impl.n()
                val innerMaterialized = ba_2.e(composer, baseModifier)
                if (!validApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.g0()
                }
                ig_2.E(composer, innerColumn, setMeasurePolicy)
                ig_2.E(composer, innerLocals, setLocals)
                if (impl.O || impl.I() != innerKey) {
                    unnamed.c_2.w(innerKey, impl, innerKey, setHash)
                }
                ig_2.E(composer, innerMaterialized, setModifier)
                val name = nameState.getValue() as String
                impl.U(-749963035)
                var onNameChange = impl.I()
                // Cached with no key check, so the lambda built from the first nameState seen is
                // reused on later runs.
                if (onNameChange === empty) {
                    onNameChange = f2.a1_2(nameState, 4)
                    impl.d0(onNameChange)
                }
                impl.q(false)
                RatingDialog.TextInput(name, onNameChange as wj.c_2, composer, 48)
                PlayerScreensKt.InputSpacer(composer, 0)
                val color = (colorState.getValue() as n1.u).a
                impl.U(-749962754)
                var onColorChange = impl.I()
                // Same keyless caching as onNameChange, built from colorState with tag 5 instead
                // of 4.
                if (onColorChange === empty) {
                    onColorChange = f2.a1_2(colorState, 5)
                    impl.d0(onColorChange)
                }
                impl.q(false)
                RatingDialog.ColorInput(color, onColorChange as wj.c_2, composer, 48)
                impl.q(true)
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                impl.U(-1635053306)
                // Both i calls run because of or; nameState and colorState are not checked, so the
                // confirm lambda keeps the states it captured first.
                val invalid = impl.i(onConfirm) or impl.i(onDismiss)
                var confirmAction = impl.I()
                if (invalid || confirmAction === empty) {
                    confirmAction = unnamed.h_2(nameState, onConfirm, colorState, onDismiss, 6)
                    impl.d0(confirmAction)
                }
                impl.q(false)
                // The button sits in the outer column after the inner one is closed, so the scroll
                // covers the form and the button together.
                PlayerScreensKt.ActionButton(fillMaxWidth, "OK", 0L, 0L, false, confirmAction as wj.a_2, composer, 54, 28)
                // Pairs with the outer column's X().
                impl.q(true)
                return
            }
            else -> {
                // Same early exit as index 1, with mask 11.
                if ((changed and 11) == 2) {
                    val impl = composer as u0.q_2
                    if (impl.y()) {
                        impl.N()
                        return
                    }
                }
                // The width comes from baseModifier with factor 0.9 passed to d_2.b, then d_2.d.
                // Padding then adds 8 and 24 as the second and fourth values through mask 5, and
                // scrolling is applied last.
                val cardModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.b(baseModifier, 0.9f)
                )
                val smallSpace = 8f
                val scrolled = androidx.compose.foundation.a_2.o(
                    androidx.compose.foundation.layout.a_2.r(cardModifier, 0.0f, smallSpace, 0.0f, 24f, 5),
                    androidx.compose.foundation.a_2.l(composer)
                )
                val subscribeState = state as SubscribeState
                val darkModeCallbacks = callbacks as DarkModeCallbacks
                val context = holder as Context
                val dialogState = extra as u0.k1_2
                val boxPolicy = c0.m_2.e(boxAlignment, false)
                val impl = composer as u0.q_2
                val boxKey = impl.P
                val boxLocals = impl.n()
                val boxMaterialized = ba_2.e(composer, scrolled)
                val constructor = e2.f_2.b
                // Checked before each of the four node builds in this branch (box, column, text
                // column and row), so none of them starts for another impl.a type.
                val validApplier = impl.a is u0.e_2
                if (!validApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.g0()
                }
                val setMeasurePolicy = e2.f_2.g
                ig_2.E(composer, boxPolicy, setMeasurePolicy)
                val setLocals = e2.f_2.f
                ig_2.E(composer, boxLocals, setLocals)
                val setHash = e2.f_2.j
                if (impl.O || impl.I() != boxKey) {
                    unnamed.c_2.w(boxKey, impl, boxKey, setHash)
                }
                val setModifier = e2.f_2.d
                ig_2.E(composer, boxMaterialized, setModifier)
                // boxScope is used only for the prompt's alignment at the end of the branch.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val topArrangement = c0.j_2.a
                val top = c0.j_2.c
                val column = c0.t_2.a(top, startAlignment, composer, 0)
                val columnKey = impl.P
                val columnLocals = impl.n()
                val columnMaterialized = ba_2.e(composer, baseModifier)
                if (!validApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.g0()
                }
                ig_2.E(composer, column, setMeasurePolicy)
                ig_2.E(composer, columnLocals, setLocals)
                if (impl.O || impl.I() != columnKey) {
                    unnamed.c_2.w(columnKey, impl, columnKey, setHash)
                }
                ig_2.E(composer, columnMaterialized, setModifier)
                // The toggle's value is read from subscribeState on every run, and its callback
                // j1.e_2 is created anew each time instead of being cached.
                ComposeUtilsKt.TitledToggleSection(
                    ea.a_2.I(R.string.subscribe_dark_mode, composer),
                    subscribeState.darkMode,
                    j1.e_2(27, darkModeCallbacks),
                    composer,
                    0
                )
                val largeSpace = 16f
                // Padding of 16 goes in the first position, and mask 2 leaves the second at its
                // default; this column holds the social message and icons.
                val padded = androidx.compose.foundation.layout.a_2.q(baseModifier, largeSpace, 0.0f, 2)
                val textColumn = c0.t_2.a(top, startAlignment, composer, 0)
                val textKey = impl.P
                val textLocals = impl.n()
                val textMaterialized = ba_2.e(composer, padded)
                if (!validApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.g0()
                }
                ig_2.E(composer, textColumn, setMeasurePolicy)
                ig_2.E(composer, textLocals, setLocals)
                if (impl.O || impl.I() != textKey) {
                    unnamed.c_2.w(textKey, impl, textKey, setHash)
                }
                ig_2.E(composer, textMaterialized, setModifier)
                PlayerScreensKt.TopSpacer(composer, 0)
                c8.b(
                    ea.a_2.I(R.string.follow_socials_message, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                PlayerScreensKt.BottomSpacer(composer, 0)
                // The icons sit in a row spaced by smallSpace (8) and aligned with na.w_2.l0.
                val row = c0.l1_2.b(c0.j_2.g(smallSpace), na.w_2.l0, composer, 6)
                val rowKey = impl.P
                val rowLocals = impl.n()
                val rowMaterialized = ba_2.e(composer, baseModifier)
                if (!validApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.g0()
                }
                ig_2.E(composer, row, setMeasurePolicy)
                ig_2.E(composer, rowLocals, setLocals)
                if (impl.O || impl.I() != rowKey) {
                    unnamed.c_2.w(rowKey, impl, rowKey, setHash)
                }
                ig_2.E(composer, rowMaterialized, setModifier)
                // Each icon gets its own f5.p_2 handler built from context with tags 3, 4 and 5;
                // these are created on every run.
                SubscribeButton.SocialIcon(R.drawable.x_logo, "X", f5.p_2(context, 3), composer, 48)
                SubscribeButton.SocialIcon(R.drawable.insta_logo, "Instagram", f5.p_2(context, 4), composer, 48)
                SubscribeButton.SocialIcon(R.drawable.tiktok_logo, "TikTok", f5.p_2(context, 5), composer, 48)
                // These three q(true) calls pair with the X() calls of the row, the text column
                // and the column, innermost first; the box stays open for the prompt.
                impl.q(true)
                impl.q(true)
                impl.q(true)
                // The U group wraps the optional prompt, so the calls on impl balance whether or
                // not the prompt is shown.
                impl.U(-877849086)
                // Only non-subscribers see the prompt; it is aligned inside the box with na.w_2.j0
                // and padded by 16, like the text column.
                if (!subscribeState.subscribed) {
                    val promptModifier = androidx.compose.foundation.layout.a_2.q(
                        boxScope.a(baseModifier, na.w_2.j0),
                        largeSpace,
                        0.0f,
                        2
                    )
                    impl.U(2136254630)
                    var onPromptClick = impl.I()
                    // Cached once with no key, built from dialogState with tag 2.
                    if (onPromptClick === empty) {
                        onPromptClick = ah.a_2(dialogState, 2)
                        impl.d0(onPromptClick)
                    }
                    impl.q(false)
                    SubscribeButton.SubscribePrompt(promptModifier, onPromptClick as wj.a_2, composer, 48, 0)
                }
                impl.q(false)
                // Closes the box opened first in this branch.
                impl.q(true)
                return
            }
        }
    }

    /**
     * Every index goes through content, which branches on index itself, so any index outside 0 to
     * 2 gets the subscribe screen.
     */
    override fun invoke(composer: u0.l_2, changed: Int) {
        when (index) {
            0 -> content(composer, changed)
            1 -> content(composer, changed)
            2 -> content(composer, changed)
            else -> content(composer, changed)
        }
    }
}
