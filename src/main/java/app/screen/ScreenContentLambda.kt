/*
 * Renders one of many Compose UI fragments, or handles one of four non-drawing callbacks, chosen
 * by caseIndex. The two captured values are cast to whatever type that case needs. invoke is the
 * entry point: indices 1, 3, 13 and 19 treat p1 and p2 as event data, and every other index passes
 * p1 as the composer and p2 as the changed flags to renderContent. Most rendering branches share
 * two patterns. The first is an early exit through N() when the masked changed bits equal 2 and
 * the composer's y() returns true. The second is a lambda read back with I() and rebuilt and
 * stored with d0 only when an input check reports true or the slot still holds the sentinel.
 * Branches that build layout nodes must close each node with q(true), in reverse order of opening.
 */
package app.screen

import android.app.Activity
import layout.l1_2
import layout.p1_2
import c2.i1_2
import com.teldenia.football.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.football.ui.ba_2
import app.ui2.c8
import app.ui2.d3_2
import app.ui2.d8_2
import app.ui2.e8_2
import app.ui2.f3_2
import app.card.CommonComponents
import app.card.IconLabels
import app.card.ImageUtils
import app.card.Labels
import app.card.PrimaryButtons
import app.card.ig_2
import app.card.xc_2
import app.card.yc_2
import u0.h1_2
import u0.k1_2
import u0.q3_2
import x.d1_2
import z.r1_2

/**
 * Both captures are untyped, and their meaning depends on caseIndex. A capture of the wrong type
 * for a given index fails with ClassCastException at the first cast in that branch. Arity 2 lets
 * the instance be called as a two-argument function.
 */
class ScreenContentLambda(
    val firstCapture: Any?,
    val caseIndex: Int,
    val secondCapture: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Dispatches on caseIndex to emit one fragment into composer, testing the low bits of changed
     * before doing any work. invoke routes indices 1, 3, 13 and 19 elsewhere, so those values
     * reach this method's else branch only if it is called directly.
     */
    fun renderContent(composer: u0.l_2, changed: Int) {
        val topAlign = na.w_2.l0
        val centerAlign = na.w_2.p0
        // A sentinel compared by identity (===) with the result of I() in each memoized step
        // below; a match forces the value to be built.
        val emptyContent = k3.n_2.R
        // Passed as the changed argument to nested calls and content lambdas.
        val zero = 0
        val defaultModifier = g1.l_2.b

        when (caseIndex) {
            0 -> {
                // Exit early only when bits 0–1 of changed equal 2 and y() returns true. For
                // example, changed = 6 gives 6 and 3 = 2 and may exit, while changed = 1 always
                // renders. Every branch opens with this test.
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val factory = firstCapture as u
                val itemProvider = factory.b.invoke() as v_2
                val state = secondCapture as t_2
                // state.c caches the last known index of the item whose key is state.a.
                var index = state.c
                val count = itemProvider.b()
                val key = state.a

                // The cached index is trusted only if it is still in range and still maps to the
                // same key. For example, with state.c = 5 and count = 3 the index is out of range,
                // so e(key) is asked for a fresh position.
                if (index >= count || itemProvider.a(index) != key) {
                    index = itemProvider.e(key)
                    // A miss (-1) leaves state.c as it was, and the a_2.d call below is skipped
                    // for this pass.
                    if (index != -1) state.c = index
                }

                val impl = composer as u0.q_2
                if (index != -1) {
                    // Separate T keys for the found and not-found paths keep the two outcomes in
                    // distinct groups; the q(false) after the if closes whichever one was opened.
                    impl.T(-660479623)
                    androidx.compose.foundation.lazy.layout.a_2.d(itemProvider, factory.a, index, state.a, impl, 0)
                } else {
                    impl.T(-660272047)
                }
                impl.q(false)

                // The lambda passed to yc_2.b is rebuilt only when i(state) reports true or the
                // slot holds the sentinel, so the same state keeps the same lambda instance across
                // passes.
                val changedState = impl.i(state)
                var lambda = impl.I()
                if (changedState || lambda === emptyContent) {
                    lambda = t.j0_2(17, state)
                    impl.d0(lambda)
                }
                yc_2.b(key, lambda as (Any?) -> Any?, impl)
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val holder = firstCapture as p0_2
                val result = xe.l_2.w(composer)
                // The value is written into holder.b before the content runs, so the content
                // invoked next sees this pass's result.
                holder.b.value = result
                (secondCapture as (Any?, Any?, Any?) -> Any?).invoke(holder, composer, zero)
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                unnamed.c_2.x(firstCapture)
                throw NullPointerException()
            }
            5 -> {
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                // visible is read from the f holder of the first capture on every pass, and the
                // content lambda is invoked only when it is true.
                val visible = (firstCapture as c2.z_2).f.value as Boolean
                val content = secondCapture as (Any?, Any?) -> Any?
                val impl = composer as u0.q_2
                // W opens a group keyed on visible, and h(visible) yields the flag that later
                // chooses between M() and removing the group's span explicitly.
                impl.W(visible)
                val visibleChanged = impl.h(visible)
                impl.T(-869707859)
                if (visible) {
                    content.invoke(impl, zero)
                } else {
                    // deactivate the reusable group while it is hidden
                    if (impl.k != 0) {
                        xc_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    // When impl.O is true, none of the hide work below runs.
                    if (!impl.O) {
                        // If h reported no change, M() is called. Otherwise the span g..h of
                        // reader F is queued through the change-list writer and passed with impl.r
                        // to xc_2.a, after which F.q() is called.
                        if (!visibleChanged) {
                            impl.M()
                        } else {
                            val reader = impl.F
                            val groupStart = reader.g
                            val groupEnd = reader.h
                            val changeListWriter = impl.L
                            changeListWriter.h(false)
                            val changeList = changeListWriter.b
                            val removeCurrentGroup = v0.i_2.c
                            changeList.a.e(removeCurrentGroup)
                            xc_2.a(groupStart, groupEnd, impl.r)
                            impl.F.q()
                        }
                    }
                }
                // This q(false) and the one below close the T group and then the W group. Between
                // them, x and y are reset only when x is set and F.i has reached y, so a y that
                // has not yet been reached carries over to a later pass.
                impl.q(false)
                if (impl.x && impl.F.i == impl.y) {
                    impl.y = -1
                    impl.x = false
                }
                impl.q(false)
            }
            6 -> {
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                // Both captures must be Strings, and they are passed in capture order.
                Labels.TwoLineLabel(firstCapture as String, secondCapture as String, composer)
            }
            7 -> {
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val iconContent = y2.a_2.a
                val values = firstCapture as Array<Any?>
                val impl = composer as u0.q_2
                // onClick is built by x.t0_2 from holder, 18 and values. It is rebuilt only when
                // i(values) reports true or the slot holds the sentinel.
                val changedValues = impl.i(values)
                val holder = secondCapture as h1_2
                var onClick = impl.I()
                if (changedValues || onClick === emptyContent) {
                    onClick = x.t0_2(holder, 18, values)
                    impl.d0(onClick)
                }
                d3_2.a(iconContent, onClick as () -> Any?, null, null, null, null, 0L, 0L, null, impl, 6, 508)
            }
            8 -> {
                // Used instead of 1.0f when getCanCalculatePosition() returns false.
                var zeroAlpha = 0.0f
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val base = k2.l_2.a(defaultModifier, false, s2.i0_2.U)
                val canCalc = firstCapture as c3.p_2
                val impl = composer as u0.q_2
                val changedCalc = impl.i(canCalc)
                var block = impl.I()
                // The block wrapping canCalc is rebuilt only when canCalc changes or the slot
                // holds the sentinel, so otherwise the modifier chain gets the same instance.
                if (changedCalc || block === emptyContent) {
                    block = c3.e_2(canCalc, 1)
                    impl.d0(block)
                }
                // For example, getCanCalculatePosition() true gives 1.0f and false gives 0.0f. The
                // rest of the modifier chain is built the same way in both cases, so only that
                // factor differs.
                val drawn = androidx.compose.ui.draw.a_2.a(androidx.compose.ui.layout.a_2.k(base, block as (Any?) -> Any?), if (canCalc.getCanCalculatePosition()) 1.0f else zeroAlpha)
                // Content is created through c1.d_2.c under key 606497925 and wraps the q3_2
                // second capture together with 2.
                val content = c1.d_2.c(606497925, c3.b_2(secondCapture as q3_2, 2), impl)
                val measurePolicy = d1_2.g

                // emit the layout node
                val keyHash = impl.P
                val localMap = impl.n()
                val materialized = ba_2.e(impl, drawn)
                val factory = e2.f_2.b
                if (impl.a !is u0.e_2) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.g0()
                }
                ig_2.E(impl, measurePolicy, e2.f_2.g)
                ig_2.E(impl, localMap, e2.f_2.f)
                val setKeyHash = e2.f_2.j
                if (impl.O || impl.I() != keyHash) {
                    unnamed.c_2.w(keyHash, impl, keyHash, setKeyHash)
                }
                ig_2.E(impl, materialized, e2.f_2.d)
                // Children must run after the node's setup and before q(true), so that their
                // output lands in this node.
                content.invoke(impl, 6)
                impl.q(true)
            }
            9 -> {
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                (firstCapture as f5.m_2).U.invoke(secondCapture as e5.m_2, composer, zero)
            }
            10 -> {
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                nf.e0_2.e(firstCapture as d1.e_2, secondCapture as (Any?, Any?) -> Any?, composer, 0)
            }
            11 -> {
                if ((changed and 3) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val entry = firstCapture as e5.m_2
                val dest = entry.K
                val castDest = dest as f5.g_2
                (secondCapture as v.o_2).let { castDest.T.a(it, entry, composer, zero) }
            }
            12 -> {
                // From this branch on, the early-exit test masks with 0xb instead of 3. For
                // example, changed = 10 would exit-test true under the 3 mask (10 and 3 = 2) but
                // not here (10 and 0xb = 10), so this value always renders.
                if ((changed and 0xb) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val base = androidx.compose.foundation.layout.d_2.e(defaultModifier, 172f)
                val colorScheme = p0.x0_2.a
                val impl = composer as u0.q_2
                val padded = androidx.compose.foundation.layout.a_2.o(pa.e0_2.i(base, (impl.l(colorScheme) as p0.w0_2).e()), 16f)

                val arrangement = c0.j_2.a
                val alignment = c0.j_2.g
                val ordered = firstCapture as k1_2
                val onClick = secondCapture as () -> Any?
                val column = c0.t_2.a(alignment, centerAlign, composer, 54)

                // emit the column node
                val keyHash = impl.P
                val localMap = impl.n()
                val materialized = ba_2.e(composer, padded)
                val factory = e2.f_2.b
                // Computed once and reused for both node checks in this branch.
                val hasApplier = impl.a is u0.e_2
                if (!hasApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.g0()
                }
                val setMeasurePolicy = e2.f_2.g
                ig_2.E(composer, column, setMeasurePolicy)
                val setLocalMap = e2.f_2.f
                ig_2.E(composer, localMap, setLocalMap)
                val setKeyHash = e2.f_2.j
                if (impl.O || impl.I() != keyHash) {
                    unnamed.c_2.w(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = e2.f_2.d
                ig_2.E(composer, materialized, setModifier)

                val clearLabel = ea.a_2.I(R.string.clear, composer)
                val tmpStyle = e8_2.b
                val titleStyle = (impl.l(tmpStyle) as d8_2).g
                // The title's style is built by m2.h0_2.a from the scheme's d() value and
                // titleStyle; the warning text below uses style l as it stands.
                c8.b(clearLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m2.h0_2.a(0, 16777214, (impl.l(colorScheme) as p0.w0_2).d(), 0L, 0L, 0L, null, titleStyle, null, null, null), composer, 0, 0, 65534)

                c8.b(ea.a_2.I(R.string.clear_team_warning, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (impl.l(tmpStyle) as d8_2).l, composer, 0, 0, 65534)

                // This row uses 20 spacing and holds the Cancel button (width 130) and the Yes
                // button (modifier d_2.a).
                val row = l1_2.b(c0.j_2.g(20f), topAlign, composer, 6)

                // emit the row node
                val rowKeyHash = impl.P
                val rowLocalMap = impl.n()
                val rowModifier = ba_2.e(composer, defaultModifier)
                if (!hasApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.g0()
                }
                ig_2.E(composer, row, setMeasurePolicy)
                ig_2.E(composer, rowLocalMap, setLocalMap)
                if (impl.O || impl.I() != rowKeyHash) {
                    unnamed.c_2.w(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                ig_2.E(composer, rowModifier, setModifier)

                val modifier = androidx.compose.foundation.layout.d_2.n(defaultModifier, 130f)

                val cancelLabel = ea.a_2.I(R.string.cancel, composer)
                // The Cancel action depends only on ordered (checked with g) and is built by
                // unnamed.c_2.h inside its own U group, which the following q(false) closes.
                impl.U(912556137)
                val changedOrdered = impl.g(ordered)
                var cancelAction = impl.I()
                if (changedOrdered || cancelAction === emptyContent) {
                    cancelAction = unnamed.c_2.h(ordered, 3, impl)
                }
                impl.q(false)

                CommonComponents.SecondaryButton(modifier, cancelLabel, 0L, cancelAction as () -> Any?, composer, 6, 4)

                val fill = androidx.compose.foundation.layout.d_2.a
                val yesLabel = ea.a_2.I(R.string.yes, composer)
                impl.U(912556435)
                // Non-short-circuit or calls both i(onClick) and g(ordered) on every pass, and the
                // Yes action is rebuilt when either reports true.
                val changedAction = impl.i(onClick) or impl.g(ordered)
                var yesAction = impl.I()
                if (changedAction || yesAction === emptyContent) {
                    // Yes receives both the captured callback and ordered, so it works on the same
                    // k1_2 holder that the Cancel action is built from.
                    yesAction = app.home.ui.ResetAndInvokeAction(onClick, ordered, 0)
                    impl.d0(yesAction)
                }
                impl.q(false)

                PrimaryButtons.PrimaryButton(fill, yesLabel, 0L, 0L, false, yesAction as () -> Any?, composer, 6, 28)
                // The first q(true) closes the row and the second closes the column, in reverse
                // order of opening.
                impl.q(true)
                impl.q(true)
            }
            14 -> {
                if ((changed and 0xb) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val sized = androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.a_2.o(defaultModifier, 16f), 100f)
                // Unit is the key argument passed to z1.f0_2.a, so that argument never differs
                // between passes; only the memoized handler can change.
                val unit = Unit
                val impl = composer as u0.q_2
                impl.U(832286480)
                val content = firstCapture as (Any?) -> Any?
                val changedContent = impl.i(content)
                val pitch = secondCapture as football.model.Pitch
                // Non-short-circuit or runs both i(content) and g(pitch) on every pass, and the
                // handler is rebuilt when either reports true.
                val changedPitch = changedContent or impl.g(pitch)
                var handler = impl.I()
                if (changedPitch || handler === emptyContent) {
                    handler = jg.PitchTapHandler(content, pitch, null)
                    impl.d0(handler)
                }
                impl.q(false)

                val modifier = z1.f0_2.a(sized, unit, handler as (Any?, Any?) -> Any?)
                // The id is matched by hashCode first and then by equality. A different string
                // that shares one of these hashes therefore still falls back to 2131166014.
                val key = pitch.id
                // "pitch1" and unknown ids use the default drawable
                val resId = when (key.hashCode()) {
                    -987978510 -> if (key == "pitch2") 2131166018 else 2131166014
                    -987978509 -> if (key == "pitch3") 2131166019 else 2131166014
                    -987978508 -> if (key == "pitch4") 2131166020 else 2131166014
                    -987978507 -> if (key == "pitch5") 2131166021 else 2131166014
                    -987978506 -> if (key == "pitch6") 2131166022 else 2131166014
                    -987978505 -> if (key == "pitch7") 2131166023 else 2131166014
                    -987978504 -> if (key == "pitch8") 2131166024 else 2131166014
                    -987978503 -> if (key == "pitch9") 2131166025 else 2131166014
                    -562562721 -> if (key == "pitch10") 2131166015 else 2131166014
                    -562562720 -> if (key == "pitch11") 2131166016 else 2131166014
                    -562562719 -> if (key == "pitch12") 2131166017 else 2131166014
                    else -> 2131166014
                }
                ImageUtils.DrawableImage(modifier, resId, null, null, 0.0f, impl, 0, 28)
            }
            15 -> {
                if ((changed and 0xb) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.c
                val padding = androidx.compose.foundation.layout.a_2.b(0.0f, 16f, 0.0f, 24f, 5)
                val builder = e0.b_2()
                val arrangement = c0.j_2.a
                val gap = 0f

                // The list and the callback are handed to GridContentLambda with 9 as the grid
                // content; the spacing between cells is 0 in both directions.
                ma.z_2.e(builder, fillWidth, null, padding, false, c0.j_2.g(gap), c0.j_2.g(gap), null, false, app.weltefen.GridContentLambda(firstCapture as List<*>, secondCapture as (Any?) -> Any?, 9), composer, 1772592, 404)
            }
            16 -> {
                if ((changed and 0xb) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val size = 40f
                // The icon follows the darkTheme flag of the settings read from the q3_2 capture
                // through ImageUtils.currentSettings.
                val iconRes = if (ImageUtils.currentSettings(firstCapture as q3_2).darkTheme) R.drawable.shield_dark else R.drawable.shield
                val label = ea.a_2.I(R.string.card, composer)
                val impl = composer as u0.q_2
                impl.U(-979909223)
                val holder = secondCapture as k1_2
                var action = impl.I()
                // Unlike the other memoized actions here, this one has no input check. It is built
                // only while the slot holds the sentinel, so a later change of holder does not
                // rebuild it.
                if (action === emptyContent) {
                    action = u0.m_2.p(holder, 0, impl)
                }
                impl.q(false)

                IconLabels.IconLabel(iconRes, size, label, null, action as () -> Any?, impl, 24624, 8)
            }
            17 -> {
                if ((changed and 0xb) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                // Items are read from the ScreenState currently held in the q3_2 capture's value
                // on every pass; the first capture is passed as the per-item callback.
                CommonComponents.ItemList(((secondCapture as q3_2).value as app.alvibex.ScreenState).items, firstCapture as (Any?) -> Any?, composer, 8)
            }
            18 -> {
                if ((changed and 0xb) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                // The view model goes to KitDesignActionLambda with 3. The state is wrapped by
                // v.g_2 with 25 into content created under key -2075828473.
                f3_2.a(app.kit.KitDesignActionLambda(firstCapture as app.kit.KitDesignViewModel, 3), null, false, null, c1.d_2.b(composer, -2075828473, v.g_2(25, secondCapture as app.kit.KitDesignState)), composer, 24576, 14)
            }
            20 -> {
                if ((changed and 0xb) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val fill = androidx.compose.foundation.a_2.o(androidx.compose.foundation.layout.d_2.b(defaultModifier, 0.5f), androidx.compose.foundation.a_2.l(composer))
                val state = firstCapture as app.home.SettingsState
                val callback = secondCapture as app.home.SettingsActions
                val arrangement = c0.j_2.a
                // Four nodes nest in this branch: an outer column, an inner column, and two rows
                // inside it. The q(true) after the first row's toggles closes that row, and the
                // final three q(true) calls close the second row, the inner column and the outer
                // column.
                val column = c0.t_2.a(c0.j_2.c, centerAlign, composer, 48)

                // emit the outer column node
                val impl = composer as u0.q_2
                val keyHash = impl.P
                val localMap = impl.n()
                val materialized = ba_2.e(composer, fill)
                val factory = e2.f_2.b
                // Computed once and reused for all four node checks in this branch.
                val hasApplier = impl.a is u0.e_2
                if (!hasApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.g0()
                }
                val setMeasurePolicy = e2.f_2.g
                ig_2.E(composer, column, setMeasurePolicy)
                val setLocalMap = e2.f_2.f
                ig_2.E(composer, localMap, setLocalMap)
                val setKeyHash = e2.f_2.j
                if (impl.O || impl.I() != keyHash) {
                    unnamed.c_2.w(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = e2.f_2.d
                ig_2.E(composer, materialized, setModifier)

                // emit the inner column node
                val innerColumn = c0.t_2.a(c0.j_2.g(24f), na.w_2.o0, composer, 6)
                val innerKeyHash = impl.P
                val innerLocalMap = impl.n()
                val innerModifier = ba_2.e(composer, defaultModifier)
                if (!hasApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.g0()
                }
                ig_2.E(composer, innerColumn, setMeasurePolicy)
                ig_2.E(composer, innerLocalMap, setLocalMap)
                if (impl.O || impl.I() != innerKeyHash) {
                    unnamed.c_2.w(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                ig_2.E(composer, innerModifier, setModifier)

                // emit the first row node
                val gap = 16f
                val spacing = c0.j_2.g(gap)
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val centerVertical = na.w_2.m0
                val firstRow = l1_2.b(spacing, centerVertical, composer, 54)
                val firstRowKeyHash = impl.P
                val firstRowLocalMap = impl.n()
                val firstRowModifier = ba_2.e(composer, fillWidth)
                if (!hasApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.g0()
                }
                ig_2.E(composer, firstRow, setMeasurePolicy)
                ig_2.E(composer, firstRowLocalMap, setLocalMap)
                if (impl.O || impl.I() != firstRowKeyHash) {
                    unnamed.c_2.w(firstRowKeyHash, impl, firstRowKeyHash, setKeyHash)
                }
                ig_2.E(composer, firstRowModifier, setModifier)

                // Each SettingToggle gets a SettingsToggleLambda on the same callback with its own
                // index: 2 for photos, 3 for ratings and 4 for subs.
                app.compose.SettingToggles.SettingToggle(ea.a_2.I(R.string.photos, composer), state.showPhotos, app.home.SettingsToggleLambda(callback, 2), composer, 0)

                val ratingsLabel = ea.a_2.I(R.string.ratings, composer)
                val ratingsToggle = app.home.SettingsToggleLambda(callback, 3)
                app.compose.SettingToggles.SettingToggle(ratingsLabel, state.showRatings, ratingsToggle, composer, 0)
                impl.q(true)

                // emit the second row node
                val secondRow = l1_2.b(c0.j_2.g(gap), centerVertical, composer, 54)
                val secondRowKeyHash = impl.P
                val secondRowLocalMap = impl.n()
                val secondRowModifier = ba_2.e(composer, defaultModifier)
                if (!hasApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.g0()
                }
                ig_2.E(composer, secondRow, setMeasurePolicy)
                ig_2.E(composer, secondRowLocalMap, setLocalMap)
                if (impl.O || impl.I() != secondRowKeyHash) {
                    unnamed.c_2.w(secondRowKeyHash, impl, secondRowKeyHash, setKeyHash)
                }
                ig_2.E(composer, secondRowModifier, setModifier)

                val rowScope = p1_2.a
                val subsLabel = ea.a_2.I(R.string.subs, composer)
                val subsToggle = app.home.SettingsToggleLambda(callback, 4)
                app.compose.SettingToggles.SettingToggle(subsLabel, state.showSubs, subsToggle, composer, 0)
                // state.showSubs is passed to n6.g_2.c together with content built from
                // SettingsContentLambda(state, callback, 1), so that content is tied to the same
                // flag the subs toggle shows.
                n6.g_2.c(rowScope, state.showSubs, null, null, null, null, c1.d_2.b(composer, -1103073380, app.home.SettingsContentLambda(state, callback, 1)), composer, 1572870, 30)
                impl.q(true)
                impl.q(true)
                impl.q(true)
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as u0.q_2).y()) {
                    composer.N()
                    return
                }
                val fill = androidx.compose.foundation.layout.d_2.e(defaultModifier, 172f)
                val padding = 20f
                val modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(fill, j0.f_2.a(padding)), fh.AppColors.dialogBackground), 16f)
                val arrangement = c0.j_2.a
                val alignment = c0.j_2.g
                val callback = firstCapture as app.shop.ShopModel
                val activity = secondCapture as Activity
                val column = c0.t_2.a(alignment, centerAlign, composer, 54)

                // emit the column node
                val impl = composer as u0.q_2
                val keyHash = impl.P
                val localMap = impl.n()
                val materialized = ba_2.e(composer, modifier)
                val factory = e2.f_2.b
                val hasApplier = impl.a is u0.e_2
                if (!hasApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.g0()
                }
                val setMeasurePolicy = e2.f_2.g
                ig_2.E(composer, column, setMeasurePolicy)
                val setLocalMap = e2.f_2.f
                ig_2.E(composer, localMap, setLocalMap)
                val setKeyHash = e2.f_2.j
                if (impl.O || impl.I() != keyHash) {
                    unnamed.c_2.w(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = e2.f_2.d
                ig_2.E(composer, materialized, setModifier)

                val unlockMessage = ea.a_2.I(R.string.unlock_message, composer)
                val messageStyle = (impl.l(e8_2.b) as d8_2).l
                // The other c8.b calls here use 65534. This one uses 65022, which also has bit 9
                // (512) cleared, matching the tenth argument x2.i_2(3) being supplied.
                c8.b(unlockMessage, null, 0L, 0L, null, null, null, 0L, null, x2.i_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65022)

                // emit the button row node
                val spacer = l1_2.b(c0.j_2.g(padding), topAlign, composer, 6)
                val rowKeyHash = impl.P
                val rowLocalMap = impl.n()
                val rowModifier = ba_2.e(composer, defaultModifier)
                if (!hasApplier) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.g0()
                }
                ig_2.E(composer, spacer, setMeasurePolicy)
                ig_2.E(composer, rowLocalMap, setLocalMap)
                if (impl.O || impl.I() != rowKeyHash) {
                    unnamed.c_2.w(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                ig_2.E(composer, rowModifier, setModifier)

                val buttonWidth = 130f
                // also assigns callback to cancelCallback, so both buttons act on one ShopModel;
                // the OK action additionally receives the activity.
                var cancelCallback: app.shop.ShopModel

                CommonComponents.SecondaryButton(androidx.compose.foundation.layout.d_2.n(defaultModifier, buttonWidth), ea.a_2.I(R.string.cancel, composer), 0L, app.shop.ShopModelAction(callback.also { cancelCallback = it }, 1), composer, 6, 4)

                PrimaryButtons.PrimaryButton(androidx.compose.foundation.layout.d_2.n(defaultModifier, buttonWidth), ea.a_2.I(R.string.ok, composer), 0L, 0L, false, app.shop.ShopActivityAction(cancelCallback, activity, 0), composer, 6, 28)
                // Closes the button row, then the column.
                impl.q(true)
                impl.q(true)
            }
        }
    }

    /**
     * Handles the four event-data indices directly and returns Unit for all of them except index
     * 1. Every other index is treated as a render call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            1 -> {
                val insets = p1 as i1_2
                val pointerAmount = (p2 as z2.a_2).a
                // The first capture and the insets are combined in z_2, and the amount is wrapped
                // in a new z2.a_2 before secondCapture is called. The result must be a c2.m0_2, or
                // the cast fails.
                val holder = z_2(firstCapture as u, insets)
                return (secondCapture as (Any?, Any?) -> Any?).invoke(holder, z2.a_2(pointerAmount)) as c2.m0_2
            }
            3 -> {
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val accumulator = firstCapture as Ref.FloatRef
                // Only the part not yet applied is forwarded, since the accumulator holds the
                // total applied so far. For example, accumulator 2.0 and value 5.0 give delta 3.0.
                // If a() returns 3.0 the accumulator becomes 5.0; if it returns 1.0 it becomes
                // 3.0, and a repeat with the same value asks for the remaining 2.0.
                val delta = floatValue - accumulator.element
                val applied = (secondCapture as r1_2).a(delta)
                accumulator.element += applied
                return unit
            }
            13 -> {
                val x = (p1 as Number).toDouble()
                // The double from p1 and the colour taken from p2's a field (converted by
                // pa.y0_2.s) go into ColorSettings.copyWith on the captured settings. The result
                // is passed to the first capture.
                val color = (p2 as n1.u).a
                (firstCapture as (Any?) -> Any?).invoke(football.model.ColorSettings.copyWith(secondCapture as football.model.ColorSettings, x, pa.y0_2.s(color), false, 16777119))
                return unit
            }
            19 -> {
                val change = p1 as z1.q_2
                val pointerOffset = (p2 as m1.c_2).a
                // a() is called on the change before the state is read and updated.
                change.a()
                val state = firstCapture as k1_2
                val current = (state.value as m1.c_2).a
                // The new value is the component-wise sum, under d and e, of the pointer offset
                // and the current state value. For example, current (10, 4) plus offset (3, -1)
                // stores (13, 3).
                val x = m1.c_2.d(pointerOffset) + m1.c_2.d(current)
                val y = m1.c_2.e(pointerOffset) + m1.c_2.e(current)
                val merged = na.u.d(x, y)
                state.value = m1.c_2(merged)
                return unit
            }
            else -> {
                // p2 must be a Number, and its Int value becomes renderContent's changed flags.
                renderContent(p1 as u0.l_2, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
