/*
 * Folds a coroutine context with the b, c and d operations: b(context) starts its fold at 0, and c
 * treats a result of 0 as no thread context elements and returns the marker a. For any other Int,
 * c folds again from a z_2 state.
 */
package lk

import kotlinx.coroutines.jobs.y1_2
import kotlin.coroutines.CoroutineContext

object x_2 {
    // Returned by c() when the context holds no thread context elements
    @JvmField
    val a = o9.h_2("NO_THREAD_ELEMENTS", 7)

    @JvmField
    val b = gk.u(4)

    @JvmField
    val c = gk.u(5)

    @JvmField
    val d = gk.u(6)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(context: CoroutineContext, state: Any?) {
        // The marker a means c found no elements, so a returns at once.
        if (state === a) return

        if (state !is z_2) {
            val element = context.fold<Any?>(null, c) as y1_2<Any?>
            unnamed.c_2.x(element)
            throw NullPointerException()
        }

        val elements = state.b
        val last = elements.size - 1
        if (last >= 0) {
            val element = elements[last]
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun b(context: CoroutineContext): Any {
        return context.fold<Any?>(0, b)!!
    }

    @JvmStatic
    fun c(context: CoroutineContext, state: Any?): Any? {
        var current = state
        // A null state is replaced by the result of b(context).
        if (current == null) {
            current = b(context)
        }
        if (current === 0) {
            return a
        }
        if (current !is Int) {
            unnamed.c_2.x(current)
            throw NullPointerException()
        }
        // Any other Int starts a new fold from a z_2 built with the context and that Int, using d
        // as the operation.
        return context.fold<Any?>(z_2(context, current), d)
    }
}
