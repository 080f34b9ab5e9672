/*
 * Maps kind to one of four lambdas over an enter and exit pair. Kind 0 returns a spec from the a
 * entries (held in fade) for a segment, and kind 1 a target value from those same entries for a
 * state. Kind 2 returns a spec from the c entries (held in scale), and any other kind a target
 * value from them. A missing entry falls back to 1.0f for values and to
 * androidx.compose.animation.a_2.b for specs.
 */
package app.compose2

import app.compose2.a1_2
import app.compose2.b1_2
import app.compose2.q0
import w.x1_2

class TransitionSpecSelector(
    @JvmField val enter: a1_2,
    @JvmField val exit: b1_2,
    @JvmField val kind: Int
) : (Any?) -> Any {

    /**
     * Kind 1 reads the a entry and every other kind reads c. Ordinal 0 takes the enter value,
     * ordinal 2 the exit value and ordinal 1 keeps 1.0f; any other ordinal throws u4.t_2(14, 0).
     */
    fun targetValueFor(state: q0): Float {
        var value = 1.0f
        when (kind) {
            1 -> {
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Example: kind 1 and ordinal 2 with exit.a.a holding a = 0.0f returns
                            // 0.0f; with exit.a.a null it returns 1.0f.
                            throw u4.t_2(14, 0)
                        }
                        val fade = exit.a.a
                        if (fade != null) {
                            value = fade.a
                        }
                    }
                } else {
                    val fade = enter.a.a
                    if (fade != null) {
                        value = fade.a
                    }
                }
                return value
            }
            else -> {
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw u4.t_2(14, 0)
                        }
                        val scale = exit.a.c
                        if (scale != null) {
                            value = scale.a
                        }
                    }
                } else {
                    val scale = enter.a.c
                    if (scale != null) {
                        value = scale.a
                    }
                }
                return value
            }
        }
    }

    /**
     * Kind 0 reads the b spec of enter.a.a or exit.a.a, and every other kind reads the c spec of
     * enter.a.c or exit.a.c. A segment matching neither pair, or a null at either level, falls
     * back to androidx.compose.animation.a_2.b.
     */
    fun specFor(segment: x1_2): w.d0_2 {
        when (kind) {
            0 -> {
                if (segment.a(q0.PreEnter, q0.Visible)) {
                    val fade = enter.a.a
                    if (fade != null) {
                        val spec = fade.b
                        if (spec != null) {
                            return spec
                        }
                    }
                } else if (segment.a(q0.Visible, q0.PostExit)) {
                    val fade = exit.a.a
                    if (fade != null) {
                        val spec = fade.b
                        if (spec != null) {
                            return spec
                        }
                    }
                }
                return androidx.compose.animation.a_2.b
            }
            else -> {
                if (segment.a(q0.PreEnter, q0.Visible)) {
                    val scale = enter.a.c
                    if (scale != null) {
                        val spec = scale.c
                        if (spec != null) {
                            return spec
                        }
                    }
                } else if (segment.a(q0.Visible, q0.PostExit)) {
                    val scale = exit.a.c
                    if (scale != null) {
                        val spec = scale.c
                        if (spec != null) {
                            return spec
                        }
                    }
                }
                return androidx.compose.animation.a_2.b
            }
        }
    }

    /**
     * Kinds 0 and 2 expect an x1_2, and kind 1 and kinds above 2 expect a q0. Because specFor and
     * targetValueFor branch on kind again, kind 2 and above land in their else branches and read
     * the c entries, while kinds 0 and 1 read the a entries.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> specFor(p1 as x1_2)
            1 -> targetValueFor(p1 as q0)
            2 -> specFor(p1 as x1_2)
            else -> targetValueFor(p1 as q0)
        }
    }
}
