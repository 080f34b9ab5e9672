/*
 * Packs many small composable and layout lambdas into one three-argument class, where caseIndex
 * picks the behaviour inside invoke. Most cases cast the arguments and pass them to a helper that
 * switches on caseIndex again, so each helper gives its intended result only for the case numbers
 * routed to it: 1–8 to intrinsicSize, 9, 10 and the else branch to composeModifier, 11–15 to
 * invokeSlot, 16–17 to SnackbarContent, 19–22 to animationSpec and 23–26 to applyLayoutValue.
 * Cases 0, 18 and 28 emit UI directly.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import layout.n0_2
import layout.o1_2
import layout.x0_2
import layout.x1_2
import m2.h0_2
import o0.y0_2
import app.ui2.c8
import app.ui2.d8_2
import app.ui2.e8_2
import app.ui2.j3_2
import app.ui2.m6_2
import app.ui2.u6_2
import app.ui2.w0_2
import app.card.e0_2
import app.card.ia_2
import app.card.pd_2
import app.card.yc_2
import u0.r3_2
import app.compose2.g0_2
import w.c0_2
import w.d0_2
import w.j2_2

class ComposableSwitchLambda(
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), wj.f_2 {

    /**
     * The casts run before any work, so arguments of the wrong type for this caseIndex fail with
     * ClassCastException before any helper is reached.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = jj.y_2.a
        return when (caseIndex) {
            // Case 0 shows the offline message: R.string.offline_message is resolved through the
            // composer and handed to xb.c_2.a with a modifier chain and the flag value 384.
            0 -> {
                p1 as g0_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                // The same value fills the first and third slots of a_2.r, with 0f and 24f in the
                // second and fourth, before d_2.d and then d_2.e with 56f wrap it.
                val horizontalPadding = 16f
                xb.c_2.a(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.r(g1.l_2.b, horizontalPadding, 0f, horizontalPadding, 24f, 2),
                        ),
                        56f,
                    ),
                    ea.a_2.I(com.teldenia.football.R.string.offline_message, composer),
                    fh.a_2.m,
                    composer,
                    384,
                )
                unit
            }
            1 -> intrinsicSize(p1 as c2.q_2, (p2 as Number).toInt(), (p3 as Number).toInt())
            2 -> intrinsicSize(p1 as c2.q_2, (p2 as Number).toInt(), (p3 as Number).toInt())
            3 -> intrinsicSize(p1 as c2.q_2, (p2 as Number).toInt(), (p3 as Number).toInt())
            4 -> intrinsicSize(p1 as c2.q_2, (p2 as Number).toInt(), (p3 as Number).toInt())
            5 -> intrinsicSize(p1 as c2.q_2, (p2 as Number).toInt(), (p3 as Number).toInt())
            6 -> intrinsicSize(p1 as c2.q_2, (p2 as Number).toInt(), (p3 as Number).toInt())
            7 -> intrinsicSize(p1 as c2.q_2, (p2 as Number).toInt(), (p3 as Number).toInt())
            8 -> intrinsicSize(p1 as c2.q_2, (p2 as Number).toInt(), (p3 as Number).toInt())
            9 -> {
                val modifier = p1 as g1.o_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                composeModifier(modifier, composer)
            }
            10 -> {
                val modifier = p1 as g1.o_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                composeModifier(modifier, composer)
            }
            11 -> {
                invokeSlot(p1 as wj.e_2, p2 as u0.l_2, (p3 as Number).toInt())
                unit
            }
            12 -> {
                invokeSlot(p1 as wj.e_2, p2 as u0.l_2, (p3 as Number).toInt())
                unit
            }
            13 -> {
                invokeSlot(p1 as wj.e_2, p2 as u0.l_2, (p3 as Number).toInt())
                unit
            }
            14 -> {
                invokeSlot(p1 as wj.e_2, p2 as u0.l_2, (p3 as Number).toInt())
                unit
            }
            15 -> {
                invokeSlot(p1 as wj.e_2, p2 as u0.l_2, (p3 as Number).toInt())
                unit
            }
            16 -> {
                SnackbarContent(p1 as m6_2, p2 as u0.l_2, (p3 as Number).toInt())
                unit
            }
            17 -> {
                SnackbarContent(p1 as m6_2, p2 as u0.l_2, (p3 as Number).toInt())
                unit
            }
            // Case 18 repeats the flag logic of invokeSlot inline for a null argument: bit 8 of
            // changed selects whether g(null) or i(null) is asked, and the answer sets bit 4 or
            // bit 2.
            18 -> {
                LambdaArguments.check(p1)
                val composer = p2 as u0.l_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    val argumentChanged = if ((changed and 8) == 0) {
                        (composer as u0.q_2).g(null)
                    } else {
                        (composer as u0.q_2).i(null)
                    }
                    // Example: changed 0 has bits 6 and 8 clear, so g(null) runs; if it returns
                    // false, changed becomes 2, and because 2 and 0x13 is 2, not 18, u6_2.b is
                    // called with flag 2 and mask 254.
                    changed = changed or if (argumentChanged) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as u0.q_2).y()) {
                    (composer as u0.q_2).N()
                } else {
                    u6_2.b(
                        null, false, null, 0L, 0L, 0L, 0f,
                        composer,
                        changed and 0xe,
                        254,
                    )
                }
                unit
            }
            19 -> {
                val scope = p1 as w.x1_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                animationSpec(scope, composer)
            }
            20 -> {
                val scope = p1 as w.x1_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                animationSpec(scope, composer)
            }
            21 -> {
                val scope = p1 as w.x1_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                animationSpec(scope, composer)
            }
            22 -> {
                val scope = p1 as w.x1_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                animationSpec(scope, composer)
            }
            23 -> applyLayoutValue(p1 as i3.b_2, p2 as Any, p3 as z2.k_2)
            24 -> applyLayoutValue(p1 as i3.b_2, p2 as Any, p3 as z2.k_2)
            25 -> applyLayoutValue(p1 as i3.b_2, p2 as Any, p3 as z2.k_2)
            26 -> applyLayoutValue(p1 as i3.b_2, p2 as Any, p3 as z2.k_2)
            // Case 27 only checks argument types and returns jj.y_2.a with no other effect.
            27 -> {
                p1 as e5.m_2
                p2 as u0.l_2
                (p3 as Number).toInt()
                unit
            }
            28 -> {
                p1 as o1_2
                val composer = p2 as u0.l_2
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 1, 16 and 64, so y() is consulted only when bit 16 alone of
                // those is set: changed 16 can reach N(), while 17 or 80 always draws the text.
                if ((changed and 0x51) == 16 && (composer as u0.q_2).y()) {
                    (composer as u0.q_2).N()
                } else {
                    // The style handed to c8.b is built by h0_2.a from the base style j of the
                    // e8_2.b local and the colour d() of the p0.x0_2.a local, and the literal "OK"
                    // is the text.
                    val typographyLocal: r3_2 = e8_2.b
                    val composerImpl = composer as u0.q_2
                    val baseStyle = (composerImpl.l(typographyLocal) as d8_2).j
                    c8.b(
                        "OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        h0_2.a(
                            0,
                            16777214,
                            (composerImpl.l(p0.x0_2.a) as w0_2).d(),
                            0L,
                            0L,
                            0L,
                            null,
                            baseStyle,
                            null,
                            null,
                            null,
                        ),
                        composer,
                        6,
                        0,
                        65534,
                    )
                }
                unit
            }
            else -> {
                val modifier = p1 as g1.o_2
                val composer = p2 as u0.l_2
                (p3 as Number).toInt()
                composeModifier(modifier, composer)
            }
        }
    }

    /**
     * Every branch opens with T, or U in the else branch, and calls q(false) exactly once just
     * before returning; an early return between the two would leave them unpaired.
     */
    fun composeModifier(
        modifier: g1.o_2,
        composer: u0.l_2,
    ): g1.o_2 = when (caseIndex) {
        9 -> {
            val composerImpl = composer as u0.q_2
            composerImpl.T(359872873)
            val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
            // One shared holder per view, created on first use
            val holders = x1_2.u
            val observer: x1_2
            // Lookup and insert happen under one lock on the shared map, so first uses for the
            // same view from different threads end up with a single x1_2.
            synchronized(holders) {
                var existing = holders.get(view)
                if (existing == null) {
                    existing = x1_2(view)
                    holders.put(view, existing)
                }
                observer = existing as x1_2
            }
            // Kotlin's or on Booleans does not short-circuit, so i(observer) and i(view) both run
            // on every pass.
            val shouldRecreateListener = composerImpl.i(observer) or
                composerImpl.i(view)
            var rememberedValue = composerImpl.I()
            // A new n0_2 listener is built and stored with d0 when either input reported a change
            // or when I() returns the sentinel k3.n_2.R; otherwise the remembered one is reused.
            if (shouldRecreateListener || rememberedValue === k3.n_2.R) {
                rememberedValue = n0_2(observer, 2, view)
                composerImpl.d0(rememberedValue)
            }
            yc_2.b(observer, rememberedValue as wj.c_2, composerImpl)
            // The returned x0_2 is rebuilt from observer.f only when g(observer) reports a change
            // or nothing was remembered yet.
            val shouldRecreateModifier = composerImpl.g(observer)
            var rememberedValue2 = composerImpl.I()
            if (shouldRecreateModifier || rememberedValue2 === k3.n_2.R) {
                rememberedValue2 = x0_2(observer.f)
                composerImpl.d0(rememberedValue2)
            }
            val modifier2 = rememberedValue2 as x0_2
            composerImpl.q(false)
            modifier2
        }
        10 -> {
            val composerImpl = composer as u0.q_2
            composerImpl.T(-2126899193)
            // The colour a of the o0.x0_2 local is compared with f, and the k0.c_2 draw block is
            // rebuilt only when it changed or nothing was remembered yet.
            val color = (composerImpl.l(y0_2.a) as o0.x0_2).a
            val colorChanged = composerImpl.f(color)
            var drawBlock = composerImpl.I()
            if (colorChanged || drawBlock === k3.n_2.R) {
                drawBlock = k0.c_2(0, color)
                composerImpl.d0(drawBlock)
            }
            val modifier2 = androidx.compose.ui.draw.a_2.e(
                g1.l_2.b,
                drawBlock as wj.c_2,
            )
            // The incoming modifier is combined with the draw modifier through m and that
            // combination is returned.
            val result = modifier.m(modifier2)
            composerImpl.q(false)
            result
        }
        else -> {
            val composerImpl = composer as u0.q_2
            composerImpl.U(-1257984472)
            // The chain grows outward from the incoming modifier: d_2.g with 200f, then d_2.d,
            // then e0_2.i with the colour i() of the w0_2 local, and last a_2.o with 16f.
            val result = androidx.compose.foundation.layout.a_2.o(
                e0_2.i(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.g(modifier, 200f, 0f, 2),
                    ),
                    (composerImpl.l(p0.x0_2.a) as w0_2).i(),
                ),
                16f,
            )
            composerImpl.q(false)
            result
        }
    }

    /**
     * Cases 23 and 24 call na.w_2.j, case 25 and the else branch call na.w_2.k; each then sets M
     * to its code 1 to 4 and stores other in q, r, s or t, so case 25 gives M = 3 and s = other on
     * the same, returned reference.
     */
    fun applyLayoutValue(
        reference: i3.b_2,
        other: Any,
        layoutDirection: z2.k_2,
    ): i3.b_2 = when (caseIndex) {
        23 -> reference.apply {
            na.w_2.j(this, layoutDirection)
            M = 1
            this.q = other
        }
        24 -> reference.apply {
            na.w_2.j(this, layoutDirection)
            M = 2
            this.r = other
        }
        25 -> reference.apply {
            na.w_2.k(this, layoutDirection)
            M = 3
            this.s = other
        }
        else -> reference.apply {
            na.w_2.k(this, layoutDirection)
            M = 4
            this.t = other
        }
    }

    /**
     * Cases map in pairs onto four measurable methods: 1 and 4 to e, 2 and 3 to f0, 5 and 8 to h0,
     * 6 and 7 to W; any other number also falls to h0.
     */
    fun intrinsicSize(
        measurable: c2.q_2,
        @Suppress("UNUSED_PARAMETER") index: Int,
        size: Int,
    ): Int? = when (caseIndex) {
        1, 4 -> measurable.e(size)
        2, 3 -> measurable.f0(size)
        5, 8 -> measurable.h0(size)
        6, 7 -> measurable.W(size)
        else -> measurable.h0(size)
    }

    /**
     * Cases 19, 20 and 21 each return pd_2.q(150, 0, null, 6) under their own group key; the else
     * branch, reached by case 22, chooses by the transition.
     */
    fun animationSpec(
        transition: w.x1_2,
        composer: u0.l_2,
    ): d0_2 = when (caseIndex) {
        19 -> {
            val composerImpl = composer as u0.q_2
            composerImpl.T(-32667848)
            val result = pd_2.q(150, 0, null, 6)
            composerImpl.q(false)
            result
        }
        20 -> {
            val composerImpl = composer as u0.q_2
            composerImpl.T(-611722692)
            val result = pd_2.q(150, 0, null, 6)
            composerImpl.q(false)
            result
        }
        21 -> {
            val composerImpl = composer as u0.q_2
            composerImpl.T(-130058045)
            val result = pd_2.q(150, 0, null, 6)
            composerImpl.q(false)
            result
        }
        else -> {
            val composerImpl = composer as u0.q_2
            composerImpl.T(-1079955085)
            // Conditions are tested in order and the first match wins: the pair (Focused,
            // UnfocusedEmpty) gives pd_2.q with 67, the two listed pairs give j2_2(83, 67,
            // c0_2.b), and every other case gets pd_2.p(0f, 7, null).
            val result: d0_2 = when {
                transition.a(j3_2.Focused, j3_2.UnfocusedEmpty) -> pd_2.q(67, 0, c0_2.b, 2)
                transition.a(j3_2.UnfocusedEmpty, j3_2.Focused),
                transition.a(j3_2.UnfocusedNotEmpty, j3_2.UnfocusedEmpty),
                -> j2_2(83, 67, c0_2.b)
                else -> pd_2.p(0f, 7, null)
            }
            composerImpl.q(false)
            result
        }
    }

    /**
     * Example: changed 16 has neither bit 2 nor bit 4, so g(data) is asked; false gives 18, which
     * passes the skip test, while true gives 20, and 20 and 0x13 is 16, so ia_2.i runs.
     */
    fun SnackbarContent(
        data: m6_2,
        composer: u0.l_2,
        changed: Int,
    ) {
        var s = changed
        if ((s and 6) == 0) {
            s = s or if ((composer as u0.q_2).g(data)) 4 else 2
        }
        // Nothing changed: skip when the composer allows it
        if ((s and 0x13) == 18 && (composer as u0.q_2).y()) {
            (composer as u0.q_2).N()
            return
        }
        // Only bits 2, 4 and 8 are passed on: s 18 becomes 2 and s 20 becomes 4.
        ia_2.i(data, null, null, composer, s and 0xe, 6)
    }

    /**
     * Same flag logic as SnackbarContent, with i(content) as the change test; with changed 4, bit
     * 4 is already set so i is not asked, the skip test fails, and content receives 4.
     */
    fun invokeSlot(
        content: wj.e_2,
        composer: u0.l_2,
        changed: Int,
    ) {
        var s = changed
        if ((s and 6) == 0) {
            s = s or if ((composer as u0.q_2).i(content)) 4 else 2
        }
        if ((s and 0x13) == 18 && (composer as u0.q_2).y()) {
            (composer as u0.q_2).N()
            return
        }
        content.invoke(composer, s and 0xe)
    }

    /**
     * Shared instances exist for 21 of the case numbers: 0, 3, 5, 7, 10, 11 and 15 through 29.
     */
    companion object {
        @JvmField val CASE_0 = ComposableSwitchLambda(0)
        @JvmField val CASE_3 = ComposableSwitchLambda(3)
        @JvmField val CASE_5 = ComposableSwitchLambda(5)
        @JvmField val CASE_7 = ComposableSwitchLambda(7)
        @JvmField val CASE_10 = ComposableSwitchLambda(10)
        @JvmField val CASE_11 = ComposableSwitchLambda(11)
        @JvmField val CASE_15 = ComposableSwitchLambda(15)
        @JvmField val CASE_16 = ComposableSwitchLambda(16)
        @JvmField val CASE_17 = ComposableSwitchLambda(17)
        @JvmField val CASE_18 = ComposableSwitchLambda(18)
        @JvmField val CASE_19 = ComposableSwitchLambda(19)
        @JvmField val CASE_20 = ComposableSwitchLambda(20)
        @JvmField val CASE_21 = ComposableSwitchLambda(21)
        @JvmField val CASE_22 = ComposableSwitchLambda(22)
        @JvmField val CASE_23 = ComposableSwitchLambda(23)
        @JvmField val CASE_24 = ComposableSwitchLambda(24)
        @JvmField val CASE_25 = ComposableSwitchLambda(25)
        @JvmField val CASE_26 = ComposableSwitchLambda(26)
        @JvmField val CASE_27 = ComposableSwitchLambda(27)
        @JvmField val CASE_28 = ComposableSwitchLambda(28)
        @JvmField val CASE_29 = ComposableSwitchLambda(29)
    }
}
