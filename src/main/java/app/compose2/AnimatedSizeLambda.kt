/*
 * One of two lambdas, picked by kind. Kind 0 turns a segment into an animation spec from the sizes
 * stored for its two ends. Any other kind calls d on the receiver with the target at 0, 0 and the
 * value from owner, then returns Unit.
 */
package app.compose2

import app.card.pd_2
import u0.q3_2
import app.compose2.i1_2
import app.compose2.k0_2
import app.compose2.t_2
import app.compose2.u
import w.x1_2

class AnimatedSizeLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val owner: Any?
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val segment = p1 as x1_2
                val scope = target as u
                // A missing entry in scope.d leaves that end's size at 0L, so a segment whose ends
                // are both unknown asks for a spec from 0L to 0L.
                val fromState = scope.d.f(segment.b()) as q3_2?
                var toSize = 0L
                val fromSize = if (fromState != null) (fromState.getValue() as z2.j_2).a else 0L
                val toState = scope.d.f(segment.c()) as q3_2?
                if (toState != null) {
                    toSize = (toState.getValue() as z2.j_2).a
                }
                // A null i1_2, or a null result from its b, falls through to pd_2.p(0.0f, 7,
                // null).
                val sizeTransform = (owner as t_2).c.getValue() as i1_2?
                if (sizeTransform != null) {
                    val spec = sizeTransform.b.invoke(z2.j_2(fromSize), z2.j_2(toSize)) as w.d0_2?
                    if (spec != null) {
                        return spec
                    }
                }
                return pd_2.p(0.0f, 7, null)
            }
            else -> {
                (p1 as c2.y0_2).d(target as c2.z0_2, 0, 0, (owner as k0_2).c.f())
                return Unit
            }
        }
    }
}
