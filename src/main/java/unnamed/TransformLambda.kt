/*
 * A one-argument function object whose behaviour is picked by kind. Depending on kind, it sets
 * fields on an n0_2 builder, converts between packed values and two-float w.p_2 vectors, finds a
 * parent view or back-press owner, returns fixed zero results, or advances a k1_2 animation.
 * invoke casts its argument to the type that kind expects, so a wrong type throws
 * ClassCastException. The companion holds one shared instance for every kind except 22 and 23.
 */
package unnamed

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import com.teldenia.football.R
import app.nav.support.a0_2
import app.nav.support.a1_2
import app.nav.support.n0_2
import kotlin.jvm.internal.Lambda
import n1.r0
import app.football.ui.i8_2
import app.card.pd_2
import w.h2_2
import w.k1_2
import w.k2_2
import w.x1_2

class TransformLambda(
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns its argument unchanged; kinds 7 to 9 use it, so those instances map a Boolean to
     * itself.
     */
    fun identity(value: Boolean): Boolean = value

    /**
     * Kind 0 sets d to 0 and copies e from a fresh a1_2; every other kind, which from invoke means
     * 1 to 3, only sets b to true.
     */
    fun configureNavOptions(builder: n0_2) {
        when (kind) {
            0 -> {
                builder.d = 0
                val popUpTo = a1_2()
                // a0_2.M runs on popUpTo before its a is read, so e gets the value as M leaves it.
                a0_2.M.invoke(popUpTo)
                builder.e = popUpTo.a
            }

            else -> builder.b = true
        }
    }

    override fun invoke(p: Any?): Any? {
        // Built on every call whatever the kind; only kinds 16 and 19 return it, wrapped in a
        // z2.j_2.
        val zeroPacked = xe.l_2.c(0, 0)
        // Kinds 0 to 28 are matched explicitly; 29 and any other value reach the last branch,
        // which wraps the J of a z2.e_2 in a w.o_2.
        return when (kind) {
            0, 1, 2, 3 -> {
                configureNavOptions(p as n0_2)
                Unit
            }

            // Kind 4 only checks that p is a Boolean, since the cast throws otherwise, and then
            // returns Unit.
            4 -> {
                p as Boolean
                Unit
            }

            // Returns null when the parent is missing or is not a View, as for a root view whose
            // parent is only a ViewParent.
            5 -> (p as View).parent as? View

            // Yields null if the tag is unset or holds an object that is not an
            // OnBackPressedDispatcherOwner.
            6 -> (p as View).getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                as? OnBackPressedDispatcherOwner

            7, 8, 9 -> identity(p as Boolean)

            10 -> {
                // Runs p's a through n1.u.a with o1.e_2.t, then builds a w.r_2 from the d, h, g
                // and e parts of the result.
                val converted = n1.u.a((p as n1.u).a, o1.e_2.t)
                w.r_2(n1.u.d(converted), n1.u.h(converted), n1.u.g(converted), n1.u.e(converted))
            }

            // Pairs the shared kind-10 instance with t.j0_2(3, p) inside a k2_2.
            11 -> k2_2(COLOR_TO_VECTOR, t.j0_2(3, p as o1.d_2))

            12 -> {
                // Kinds 12 and 13 are inverses: one splits the packed r0 into its b and c floats,
                // the other packs a vector's a and b back through a_2.h.
                val packed = (p as r0).a
                w.p_2(r0.b(packed), r0.c(packed))
            }

            13 -> {
                val vector = p as w.p_2
                r0(androidx.compose.ui.graphics.a_2.h(vector.a, vector.b))
            }

            14 -> {
                p as x1_2
                // The x1_2 is only cast; a new pd_2.p(0.0f, 7, null) is returned on every call.
                pd_2.p(0.0f, 7, null)
            }

            // These kinds throw for input that is not a Number, and otherwise always return 0.
            15, 17, 18, 20 -> {
                (p as Number).toInt()
                0
            }

            // Reading a only forces the cast; the result is always z2.j_2 of xe.l_2.c(0, 0).
            16, 19 -> {
                (p as z2.j_2).a
                z2.j_2(zeroPacked)
            }

            21 -> {
                p as x1_2
                androidx.compose.animation.a_2.c
            }

            // Kinds 22 to 24 accept any w.l_2 and return Unit with no other effect.
            22, 23, 24 -> {
                p as w.l_2
                Unit
            }

            // Runs the given function only for its effect and discards what it returns.
            25 -> {
                (p as () -> Any?).invoke()
                Unit
            }

            26 -> {
                // Runs e1.u.d on the animation, passing the shared kind-26 instance and
                // animation.g, then acts only if that call changed f. With a pending n, the new f
                // goes into its g, and if n.b is null, h is set to i8_2.q((1 - e.a(0)) * f); for
                // example e.a(0) = 0.25 and f = 400 give q(300.0). With no pending n and a nonzero
                // f, animation.o() is called.
                val animation = p as k1_2
                val previous = animation.f
                (h2_2.a.value as e1.u).d(animation, OBSERVE_DURATION, animation.g)
                val current = animation.f
                if (previous != current) {
                    val pending = animation.n
                    if (pending != null) {
                        pending.g = current
                        if (pending.b == null) {
                            pending.h = i8_2.q((1.0 - pending.e.a(0)) * animation.f)
                        }
                    } else if (current != 0L) {
                        animation.o()
                    }
                }
                Unit
            }

            27 -> {
                // two floats packed into one long: high word first
                val packed = (p as z2.f_2).a
                w.p_2(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((packed and 0xffffffffL).toInt()),
                )
            }

            28 -> {
                val vector = p as w.p_2
                // This is the inverse of kind 27. Masking b's bits to 32 stops a negative int,
                // which would sign-extend to the full long, from overwriting the high word that
                // holds a.
                val high = vector.a.toRawBits().toLong()
                z2.f_2((vector.b.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }

            else -> w.o_2((p as z2.e_2).J)
        }
    }

    /**
     * Instances hold nothing but kind, so a single instance per kind can be shared.
     */
    companion object {
        @JvmField val NAV_POP_UP_TO_START = TransformLambda(0)
        @JvmField val NAV_SINGLE_TOP_FIRST = TransformLambda(1)
        @JvmField val NAV_SINGLE_TOP_SECOND = TransformLambda(2)
        @JvmField val NAV_SINGLE_TOP_THIRD = TransformLambda(3)
        @JvmField val IGNORE_BOOLEAN = TransformLambda(4)
        @JvmField val PARENT_VIEW = TransformLambda(5)
        @JvmField val BACK_PRESSED_DISPATCHER_OWNER = TransformLambda(6)
        @JvmField val BOOLEAN_IDENTITY_FIRST = TransformLambda(7)
        @JvmField val BOOLEAN_IDENTITY_SECOND = TransformLambda(8)
        @JvmField val BOOLEAN_IDENTITY_THIRD = TransformLambda(9)
        @JvmField val COLOR_TO_VECTOR = TransformLambda(10)
        @JvmField val COLOR_CONVERTER = TransformLambda(11)
        @JvmField val TRANSFORM_ORIGIN_TO_VECTOR = TransformLambda(12)
        @JvmField val VECTOR_TO_TRANSFORM_ORIGIN = TransformLambda(13)
        @JvmField val SEGMENT_SPEC = TransformLambda(14)
        @JvmField val ZERO_INT_FIRST = TransformLambda(15)
        @JvmField val ZERO_PACKED_FIRST = TransformLambda(16)
        @JvmField val ZERO_INT_SECOND = TransformLambda(17)
        @JvmField val ZERO_INT_THIRD = TransformLambda(18)
        @JvmField val ZERO_PACKED_SECOND = TransformLambda(19)
        @JvmField val ZERO_INT_FOURTH = TransformLambda(20)
        @JvmField val SIZE_SEGMENT_SPEC = TransformLambda(21)
        @JvmField val IGNORE_SCOPE = TransformLambda(24)
        @JvmField val INVOKE_ACTION = TransformLambda(25)
        @JvmField val OBSERVE_DURATION = TransformLambda(26)
        @JvmField val DP_OFFSET_TO_VECTOR = TransformLambda(27)
        @JvmField val VECTOR_TO_DP_OFFSET = TransformLambda(28)
        @JvmField val DP_TO_VECTOR = TransformLambda(29)
    }
}
