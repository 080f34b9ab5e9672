/*
 * Runs one of seven composable bodies behind a single three-argument function, chosen by
 * caseIndex, and casts the four captured fields to whatever types that body needs. invoke casts
 * its arguments and, for cases 0 and 5, hands them to animatedVisibilityContent, which switches on
 * caseIndex again, so case 5 runs that method's second branch. Most bodies reuse an object read
 * back through composerImpl.I(), building a new one and passing it to d0 only when one of the g, i
 * or h calls on its inputs returns true or the read-back value is the empty sentinel. Every case
 * returns unit except case 2, which returns a modifier.
 */
package app.compose2

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.teldenia.football.R
import f2.e3_2
import f2.r3_2
import f2.y1_2
import java.util.Arrays
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.football.ui.wa_2
import app.football.ui.ba_2
import app.ui2.i4_2
import app.ui2.i6_2
import app.ui2.j4_2
import app.ui2.k6_2
import app.ui2.l6_2
import app.ui2.x2_2
import app.card.ee_2
import app.card.ig_2
import app.card.od_2
import app.card.yc_2
import app.card.zb_2
import u0.q3_2
import u0.v1_2
import u0.z2_2
import app.compose2.g0_2
import app.compose2.h0_2
import app.compose2.o_2
import app.compose2.u
import app.compose2.v0_2
import w.j2_2

/**
 * Several composable lambdas merged into one class; [caseIndex] selects which body runs
 * and the four captured values are interpreted accordingly.
 */
class SwitchingComposableLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds two bodies chosen by caseIndex: 0 runs the first, and any other value runs the second.
     * invoke calls this method only with caseIndex 0 or 5. changed is an int of flag bits that
     * both branches test with masks, and only the first branch uses scope.
     */
    fun animatedVisibilityContent(scope: g0_2, composer: u0.l_2, changed: Int) {
        val empty: wa_2 = k3.n_2.R
        when (caseIndex) {
            0 -> {
                // If bits 1 and 2 of changed are both clear, dirty gains 4 or 2 from a check on
                // scope, and bit 3 of changed picks whether g or i makes that check. Example:
                // changed 16 with a false check gives dirty 18.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) (composer as u0.q_2).g(scope) else (composer as u0.q_2).i(scope)) 4 else 2)
                } else {
                    changed
                }
                // Masking with 0x13 keeps bits 0, 1 and 4, so this passes only when bits 1 and 4
                // are set and bit 0 is clear, as with dirty 18. The early return also needs y() to
                // be true, and it follows a call to N().
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as u0.q_2
                    if (skipping.y()) {
                        skipping.N()
                        return
                    }
                }
                // The e.f_2 callback captures the first three captured values, so it is rebuilt
                // when any of their checks returns true or when nothing usable has been read back.
                val stateModifier = firstCapture as e1.r_2
                val composerImpl = composer as u0.q_2
                val keyChanged = composerImpl.g(stateModifier) or composerImpl.i(secondCapture)
                val transitionHolder = thirdCapture as u
                val invalid = keyChanged or composerImpl.i(transitionHolder)
                var cachedCallback = composerImpl.I()
                if (invalid || cachedCallback === empty) {
                    cachedCallback = e.f_2(stateModifier, secondCapture, transitionHolder, 2)
                    composerImpl.d0(cachedCallback)
                }
                yc_2.b(scope, cachedCallback as wj.c_2, composerImpl)
                // The cast to h0_2 throws ClassCastException if scope is another g0_2 subtype, so
                // the first branch needs an h0_2 scope.
                val transitions = transitionHolder.d
                transitions.k(secondCapture, (scope as h0_2).a)
                // This object has no keys: o_2 is built only when the read-back value equals
                // empty, and any other read-back object is used as is.
                var cachedContentScope = composerImpl.I()
                if (cachedContentScope === empty) {
                    cachedContentScope = o_2()
                    composerImpl.d0(cachedContentScope)
                }
                val contentScope = cachedContentScope as o_2
                (fourthCapture as wj.g_2).a(contentScope, secondCapture, composerImpl, 0)
                return
            }

            else -> {
                // From invoke, caseIndex 5 lands here. It builds a column with 16 units of spacing
                // that holds a text field for the player name, then a zb_2.b call. The captures
                // are read as the current name, a name-change callback, an e3_2 and a u0.k1_2.
                val spacing = c0.j_2.g(16)
                val horizontalAlignment = na.w_2.p0
                val playerName = firstCapture as String
                val onNameChange = secondCapture as wj.c_2
                val keyboardController = thirdCapture as e3_2
                val visibleState = fourthCapture as u0.k1_2
                val baseModifier = g1.l_2.b
                val columnPolicy: c0.u = c0.t_2.a(spacing, horizontalAlignment, composer, 54)
                val composerImpl = composer as u0.q_2
                val compositeKeyHash = composerImpl.P
                val localMap: v1_2 = composerImpl.n()
                val materialized: g1.o_2 = ba_2.e(composer, baseModifier)
                val nodeConstructor = e2.f_2.b
                // composerImpl.a must be a u0.e_2. Otherwise ea.a_2.w() runs and a
                // NullPointerException is thrown, so none of the steps below happen.
                if (composerImpl.a !is u0.e_2) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                // nodeConstructor reaches m only when O is set, and g0 runs in its place
                // otherwise. Cases 3 and 4 and the last branch of invoke repeat this sequence.
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.g0()
                }
                // The layout policy, the local map and the materialized modifier each go to ig_2.E
                // with a different e2.f_2 field. The hash step between them runs when O is set or
                // when the value read back differs from compositeKeyHash.
                ig_2.E(composer, columnPolicy, e2.f_2.g)
                ig_2.E(composer, localMap, e2.f_2.f)
                val setCompositeKeyHash = e2.f_2.j
                val hashComposer = composer as u0.q_2
                if (hashComposer.O || hashComposer.I() != compositeKeyHash) {
                    unnamed.c_2.w(compositeKeyHash, hashComposer, compositeKeyHash, setCompositeKeyHash)
                }
                ig_2.E(composer, materialized, e2.f_2.d)
                val fieldModifier: g1.o_2 = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.a)
                // Each of the three U calls in this branch gets its q(false) before the next U
                // runs, and the branch ends with q(true).
                composerImpl.U(1156408169)
                val nameChangeChanged = composerImpl.i(onNameChange)
                var cachedValueChange = composerImpl.I()
                // The v0_2 wrapper depends only on onNameChange. It is rebuilt when the i check on
                // that callback is true or when nothing has been read back.
                if (nameChangeChanged || cachedValueChange === empty) {
                    cachedValueChange = v0_2(24, onNameChange)
                    composerImpl.d0(cachedValueChange)
                }
                val onValueChange = cachedValueChange as wj.c_2
                composerImpl.q(false)
                val placeholder = ea.a_2.I(R.string.enter_player_name, composer)
                val keyboardOptions = k0.w0_2(1, 7, 115)
                composerImpl.U(1156408627)
                val keyboardChanged = composerImpl.g(keyboardController)
                var cachedDone = composerImpl.I()
                // The done handler depends only on keyboardController, checked through g instead
                // of i, and j1.e_2 rebuilds it under the same two conditions.
                if (keyboardChanged || cachedDone === empty) {
                    cachedDone = j1.e_2(26, keyboardController)
                    composerImpl.d0(cachedDone)
                }
                val onDone = cachedDone as wj.c_2
                composerImpl.q(false)
                pa.e0_2.b(fieldModifier, playerName, onValueChange, placeholder, 0L, keyboardOptions, k0.v0_2(onDone, 62), k3.n_2.Q, null, composer, 12779526, 272)
                composerImpl.U(1156408813)
                val cachedClick = composerImpl.I()
                // This value has no keys. u0.m_2.p builds it from visibleState only when the
                // read-back value is empty, and any other read-back value is cast and used without
                // a check.
                val onClick = (if (cachedClick === empty) u0.m_2.p(visibleState, 18, composerImpl) else cachedClick) as wj.a_2
                composerImpl.q(false)
                zb_2.b(null, 0L, onClick, composer, 384, 3)
                composerImpl.q(true)
                return
            }
        }
    }

    /**
     * Entry point for all seven bodies. Each case casts p1 to p3 to the types it expects, so a
     * wrong type throws ClassCastException, and every case reads p3 as a Number and converts it to
     * Int. topStart, empty, unit and baseModifier are read once here and shared by the cases that
     * use them.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val topStart: g1.g_2 = na.w_2.c0_3
        val empty: wa_2 = k3.n_2.R
        val unit = jj.y_2.a
        val baseModifier: g1.o_2 = g1.l_2.b
        when (caseIndex) {
            0 -> {
                animatedVisibilityContent(p1 as g0_2, p2 as u0.l_2, (p3 as Number).toInt())
                return unit
            }

            // Builds a lazy layout. An item content factory and a subcompose state are built from
            // stateHolder and the q3_2 in fourthCapture. Prefetch wiring is added when
            // firstCapture is non-null, and kl.b_2.a then gets a combined modifier and a measure
            // policy.
            1 -> {
                val stateHolder = p1 as d1.e_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                val itemProviderState = fourthCapture as q3_2
                val composerImpl = composer as u0.q_2
                var cachedFactory = composerImpl.I()
                // Both objects are built only while nothing has been read back, with no keys, so
                // later changes to stateHolder or itemProviderState do not rebuild them here.
                if (cachedFactory === empty) {
                    cachedFactory = f0.u(stateHolder, d0.n_2(itemProviderState, 2))
                    composerImpl.d0(cachedFactory)
                }
                val itemContentFactory = cachedFactory as f0.u
                var cachedSubcompose = composerImpl.I()
                if (cachedSubcompose === empty) {
                    cachedSubcompose = c2.h1_2(f0.w_2(itemContentFactory))
                    composerImpl.d0(cachedSubcompose)
                }
                val subcomposeState = cachedSubcompose as c2.h1_2
                val prefetchState = firstCapture as f0.h0_2?
                if (prefetchState != null) {
                    composerImpl.T(205264983)
                    var prefetchScheduler: f0.w0_2? = prefetchState.a
                    // The scheduler comes from prefetchState.a first, then from f0.x0_2.a. Only
                    // when both are null is an f0.a_2 built from the View that composerImpl.l
                    // returns, and it is rebuilt whenever the g check on that View is true.
                    if (prefetchScheduler == null) {
                        composerImpl.T(6622915)
                        prefetchScheduler = f0.x0_2.a
                        if (prefetchScheduler != null) {
                            composerImpl.T(1213893039)
                        } else {
                            composerImpl.T(1213931944)
                            val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
                            val viewChanged = composerImpl.g(view)
                            var cachedScheduler = composerImpl.I()
                            if (viewChanged || cachedScheduler === empty) {
                                cachedScheduler = f0.a_2(view)
                                composerImpl.d0(cachedScheduler)
                            }
                            prefetchScheduler = cachedScheduler as f0.a_2
                        }
                        composerImpl.q(false)
                    } else {
                        composerImpl.T(6621830)
                    }
                    composerImpl.q(false)
                    // The four keys are collected before the effect is built so that the same
                    // values drive the check below. Arrays.copyOf with length 4 makes a new array
                    // of the same size.
                    val keys = arrayOf<Any?>(prefetchState, itemContentFactory, subcomposeState, prefetchScheduler)
                    val invalid = composerImpl.g(prefetchState) or composerImpl.i(itemContentFactory) or
                        composerImpl.i(subcomposeState) or composerImpl.i(prefetchScheduler)
                    var cachedEffect = composerImpl.I()
                    if (invalid || cachedEffect === empty) {
                        cachedEffect = w.a_2(prefetchState, itemContentFactory, subcomposeState, prefetchScheduler, 2)
                        composerImpl.d0(cachedEffect)
                    }
                    val effect = cachedEffect as wj.c_2
                    val keysCopy = Arrays.copyOf(keys, 4)
                    var keysChanged = false
                    // Each key goes through g, and Kotlin's or on Booleans does not short-circuit,
                    // so every call runs even after one returns true. If any returns true, or if
                    // nothing was read back, u0.n0_2(effect) is passed to d0.
                    for (key in keysCopy) {
                        keysChanged = keysChanged or composerImpl.g(key)
                    }
                    val cachedDisposable = composerImpl.I()
                    if (keysChanged || cachedDisposable === empty) {
                        composerImpl.d0(u0.n0_2(effect))
                    }
                } else {
                    composerImpl.T(205858881)
                }
                composerImpl.q(false)
                // secondCapture must be a g1.o_2. prefetchState is passed along even when it is
                // null.
                val layoutModifier: g1.o_2 = androidx.compose.foundation.lazy.layout.c_2.a(secondCapture as g1.o_2, prefetchState)
                val factoryChanged = composerImpl.g(itemContentFactory)
                val measurePolicy = thirdCapture as wj.e_2
                // The f0.s_2 policy depends on itemContentFactory and the wj.e_2 in thirdCapture,
                // and it is rebuilt when either g check returns true.
                val invalidPolicy = factoryChanged or composerImpl.g(measurePolicy)
                var cachedPolicy = composerImpl.I()
                if (invalidPolicy || cachedPolicy === empty) {
                    cachedPolicy = f0.s_2(itemContentFactory, 1, measurePolicy)
                    composerImpl.d0(cachedPolicy)
                }
                kl.b_2.a(subcomposeState, layoutModifier, cachedPolicy as wj.e_2, composerImpl, 8, 0)
                return unit
            }

            // Returns a modifier, not unit. When all four conditions below hold, the incoming
            // modifier is extended through androidx.compose.ui.draw.a_2.f with a cached draw
            // callback. T runs twice on every path, once for the outer call and once for one of
            // two inner calls, and q(false) runs twice at the end.
            2 -> {
                val modifier = p1 as g1.o_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                val composerImpl = composer as u0.q_2
                composerImpl.T(-84507373)
                var cachedHandle = composerImpl.I()
                // handleState is built once, when nothing has been read back, and then acts as a
                // key for both cached values below.
                if (cachedHandle === empty) {
                    cachedHandle = m0.n_2()
                    composerImpl.d0(cachedHandle)
                }
                val handleState = cachedHandle as m0.n_2
                val brush = firstCapture as n1.p_2
                // A solid brush holding the value 16L counts as no brush at all.
                val hasBrush = !(brush is n1.q0 && brush.a == 16L)
                var result = baseModifier
                // The && chain stops at the first false, so secondCapture and thirdCapture are
                // cast and tested only after the composition-local check passes. brush is cast
                // earlier, so that cast happens on every call.
                if ((composerImpl.l(y1_2.r) as f2.q3_2 as r3_2).a() && (secondCapture as k0.x0_2).b() &&
                    m2.g0_2.b((thirdCapture as s2.e0_2).b) && hasBrush
                ) {
                    val fieldState = secondCapture as k0.x0_2
                    val textValue = thirdCapture as s2.e0_2
                    composerImpl.T(808320157)
                    // selection wraps the b field of the text value, the same field that m2.g0_2.b
                    // tested in the condition above.
                    val selection = m2.g0_2(textValue.b)
                    val handleChanged = composerImpl.i(handleState)
                    var cachedEffect = composerImpl.I()
                    if (handleChanged || cachedEffect === empty) {
                        cachedEffect = k0.i1_2(handleState, null)
                        composerImpl.d0(cachedEffect)
                    }
                    yc_2.c(textValue.a, selection, cachedEffect as wj.e_2, composerImpl)
                    val handleChangedAgain = composerImpl.i(handleState)
                    val offsetMapping = fourthCapture as s2.x_2
                    // The draw callback captures five values and is rebuilt when any of the five
                    // checks returns true. Since or does not short-circuit, all five checks run on
                    // every pass.
                    val invalid = handleChangedAgain or composerImpl.i(offsetMapping) or composerImpl.g(textValue) or
                        composerImpl.i(fieldState) or composerImpl.g(brush)
                    var cachedDraw = composerImpl.I()
                    if (invalid || cachedDraw === empty) {
                        cachedDraw = e.d_2(handleState, offsetMapping, textValue, fieldState, brush, 1)
                        composerImpl.d0(cachedDraw)
                    }
                    result = androidx.compose.ui.draw.a_2.f(modifier, cachedDraw as wj.c_2)
                } else {
                    composerImpl.T(809534830)
                }
                composerImpl.q(false)
                composerImpl.q(false)
                return result
            }

            // Wraps content in a top-start box. Its scale and alpha come from two holders built by
            // od_2.a, and their timing depends on visible and on the list in thirdCapture.
            3 -> {
                val content = p1 as wj.e_2
                val composer = p2 as u0.l_2
                val changed = (p3 as Number).toInt()
                // Only content is checked here, through i. Example: changed 0 with a true check
                // gives dirty 4, and 4 and 0x13 is 0, so the skip path is not taken.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).i(content)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as u0.q_2
                    if (skipping.y()) {
                        skipping.N()
                        return unit
                    }
                }
                unnamed.c_2.x(firstCapture)
                unnamed.c_2.x(secondCapture)
                val visible = xb.c_2.n(null, null)
                // visible gives a duration of 150, and not visible gives 75. delay stays 75 only
                // when visible is true and the list from nj.f_2.g does not have exactly one
                // element. Example: visible with three elements gives 150 and 75, and not visible
                // gives 75 and 0.
                var delay = 75
                val duration: Int
                if (visible) {
                    duration = 150
                } else {
                    duration = 75
                }
                if (!visible || nj.f_2.g(thirdCapture as List<*>).size == 1) {
                    delay = 0
                }
                val alphaEasing = w.c0_2.b
                val alphaSpec = j2_2(duration, delay, alphaEasing)
                unnamed.c_2.x(firstCapture)
                val composerImpl = composer as u0.q_2
                val nullChanged = composerImpl.i(null)
                val popupState = fourthCapture as x2_2
                val invalidDismiss = nullChanged or composerImpl.i(popupState)
                unnamed.c_2.x(firstCapture)
                var cachedDismiss = composerImpl.I()
                if (invalidDismiss || cachedDismiss === empty) {
                    cachedDismiss = p0.a0_2(null, 3, popupState)
                    composerImpl.d0(cachedDismiss)
                }
                val onDismiss = cachedDismiss as wj.a_2
                // The alpha holder is created once, starting at 1.0 when visible is false and at
                // 0.0 when it is true. The k6_2 effect is rebuilt when any of its four checks
                // returns true and is then passed to yc_2.d together with visible.
                var cachedAlpha = composerImpl.I()
                if (cachedAlpha === empty) {
                    cachedAlpha = od_2.a(if (!visible) 1.0f else 0.0f)
                    composerImpl.d0(cachedAlpha)
                }
                val alphaAnimation = cachedAlpha as w.d_2
                val invalidAlpha = composerImpl.i(alphaAnimation) or composerImpl.h(visible) or
                    composerImpl.i(alphaSpec) or composerImpl.g(onDismiss)
                var cachedAlphaEffect = composerImpl.I()
                if (invalidAlpha || cachedAlphaEffect === empty) {
                    cachedAlphaEffect = k6_2(alphaAnimation, visible, alphaSpec, onDismiss, null)
                    composerImpl.d0(cachedAlphaEffect)
                }
                yc_2.d(visible, cachedAlphaEffect as wj.e_2, composerImpl)
                val alpha: w.n_2 = alphaAnimation.c
                val scaleEasing: w.x_2 = w.c0_2.a
                val scaleSpec = j2_2(duration, delay, scaleEasing)
                var cachedScale = composerImpl.I()
                // Scale follows the same pattern but starts at 0.8 instead of 0.0 when visible,
                // uses the other easing, and has no dismiss callback in its effect.
                if (cachedScale === empty) {
                    cachedScale = od_2.a(if (!visible) 1.0f else 0.8f)
                    composerImpl.d0(cachedScale)
                }
                val scaleAnimation = cachedScale as w.d_2
                val invalidScale = composerImpl.i(scaleAnimation) or composerImpl.h(visible) or composerImpl.i(scaleSpec)
                var cachedScaleEffect = composerImpl.I()
                if (invalidScale || cachedScaleEffect === empty) {
                    cachedScaleEffect = l6_2(scaleAnimation, visible, scaleSpec, null)
                    composerImpl.d0(cachedScaleEffect)
                }
                yc_2.d(visible, cachedScaleEffect as wj.e_2, composerImpl)
                val scale: w.n_2 = scaleAnimation.c
                // The same scale value is used for both axes and alpha is taken from the alpha
                // holder. All three values are read during this call.
                val layerModifier: g1.o_2 = androidx.compose.ui.graphics.a_2.n(
                    baseModifier, (scale.value as Number).toFloat(),
                    (scale.value as Number).toFloat(), (alpha.value as Number).toFloat(), null, false,
                    131064
                )
                unnamed.c_2.x(firstCapture)
                val nullChangedAgain = composerImpl.i(null)
                unnamed.c_2.x(firstCapture)
                var cachedSemantics = composerImpl.I()
                // The i6_2(0) semantics callback is rebuilt only when i(null) returns true or when
                // nothing has been read back.
                if (nullChangedAgain || cachedSemantics === empty) {
                    cachedSemantics = i6_2(0)
                    composerImpl.d0(cachedSemantics)
                }
                val semanticsModifier: g1.o_2 = k2.l_2.a(layerModifier, false, cachedSemantics as wj.c_2)
                val boxPolicy: c2.l0_2 = c0.m_2.e(topStart, false)
                val compositeKeyHash = composerImpl.P
                val localMap: v1_2 = composerImpl.n()
                val materialized: g1.o_2 = ba_2.e(composerImpl, semanticsModifier)
                val nodeConstructor = e2.f_2.b
                if (composerImpl.a !is u0.e_2) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.g0()
                }
                ig_2.E(composerImpl, boxPolicy, e2.f_2.g)
                ig_2.E(composerImpl, localMap, e2.f_2.f)
                val setCompositeKeyHash = e2.f_2.j
                if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                    unnamed.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ig_2.E(composerImpl, materialized, e2.f_2.d)
                // content gets dirty masked with 0xe, which keeps only bits 1 to 3. Example: dirty
                // 18 becomes 2.
                content.invoke(composerImpl, dirty and 0xe)
                composerImpl.q(true)
                return unit
            }

            // Shows a top-start box padded by the incoming padding, which is checked through g,
            // and passes ee_2.c the two captured strings and the option picked by the index from
            // fourthCapture.
            4 -> {
                val padding = p1 as c0.g1_2
                val composer = p2 as u0.l_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed) and 0x13) == 18) {
                    val skipping = composer as u0.q_2
                    if (skipping.y()) {
                        skipping.N()
                        return unit
                    }
                }
                val paddedModifier: g1.o_2 = androidx.compose.foundation.layout.a_2.n(baseModifier, padding)
                val title = firstCapture as String
                val subtitle = secondCapture as String
                val options = thirdCapture as Array<*>
                val selectedIndex = fourthCapture as u0.h1_2
                val boxPolicy: c2.l0_2 = c0.m_2.e(topStart, false)
                val composerImpl = composer as u0.q_2
                val compositeKeyHash = composerImpl.P
                val localMap: v1_2 = composerImpl.n()
                val materialized: g1.o_2 = ba_2.e(composer, paddedModifier)
                val nodeConstructor = e2.f_2.b
                if (composerImpl.a !is u0.e_2) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.g0()
                }
                ig_2.E(composer, boxPolicy, e2.f_2.g)
                ig_2.E(composer, localMap, e2.f_2.f)
                val setCompositeKeyHash = e2.f_2.j
                val hashComposer = composer as u0.q_2
                if (hashComposer.O || hashComposer.I() != compositeKeyHash) {
                    unnamed.c_2.w(compositeKeyHash, hashComposer, compositeKeyHash, setCompositeKeyHash)
                }
                ig_2.E(composer, materialized, e2.f_2.d)
                // f() on the z2_2 must return an index inside options, or the array access throws
                // ArrayIndexOutOfBoundsException. The element type is unknown here because options
                // is Array<*>.
                ee_2.c(title, subtitle, composer, options[(selectedIndex as z2_2).f()])
                composerImpl.q(true)
                return unit
            }

            5 -> {
                animatedVisibilityContent(p1 as g0_2, p2 as u0.l_2, (p3 as Number).toInt())
                return unit
            }

            else -> {
                // Runs for caseIndex 6 and for any other value not handled above.
                val sheetScope = p1 as c0.v_2
                val composer = p2 as u0.l_2
                val changed = (p3 as Number).toInt()
                // Unlike the other cases, this test masks changed directly: 0x51 keeps bits 0, 4
                // and 6, so only bit 4 set with bits 0 and 6 clear leads to the y() check.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as u0.q_2
                    if (skipping.y()) {
                        skipping.N()
                        return unit
                    }
                }
                val fillModifier: g1.o_2 = androidx.compose.foundation.layout.d_2.a(baseModifier, Float.NaN, 1)
                val sheetState = firstCapture as i4_2
                val sheetContentState = secondCapture as wg.x_2
                val sheetContentActions = thirdCapture as wg.a_2
                val coroutineScope = fourthCapture as gk.a0_2
                val boxPolicy: c2.l0_2 = c0.m_2.e(topStart, false)
                val composerImpl = composer as u0.q_2
                val compositeKeyHash = composerImpl.P
                val localMap: v1_2 = composerImpl.n()
                val materialized: g1.o_2 = ba_2.e(composer, fillModifier)
                val nodeConstructor = e2.f_2.b
                if (composerImpl.a !is u0.e_2) {
                    ea.a_2.w()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.g0()
                }
                ig_2.E(composer, boxPolicy, e2.f_2.g)
                ig_2.E(composer, localMap, e2.f_2.f)
                val setCompositeKeyHash = e2.f_2.j
                val hashComposer = composer as u0.q_2
                if (hashComposer.O || hashComposer.I() != compositeKeyHash) {
                    unnamed.c_2.w(compositeKeyHash, hashComposer, compositeKeyHash, setCompositeKeyHash)
                }
                ig_2.E(composer, materialized, e2.f_2.d)
                // Each call creates both n_2 objects anew, without reading them back from the
                // composer. Both capture sheetState and coroutineScope, and the first argument
                // here is true whenever sheetState.b.e() is anything but j4_2.Hidden.
                ma.z_2.a(sheetState.b.e() != j4_2.Hidden, unnamed.n_2(3, sheetState, coroutineScope), composer, 0, 0)
                zb_2.f(unnamed.n_2(4, sheetState, coroutineScope), sheetContentState, sheetContentActions, composer, 64)
                composerImpl.q(true)
                return unit
            }
        }
    }
}
