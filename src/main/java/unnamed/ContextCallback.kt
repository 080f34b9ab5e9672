/*
 * A one-argument lambda that casts its argument to Context and returns the stored target.
 */
package unnamed

import android.content.Context

class ContextCallback(
    @JvmField val target: x8.i_2,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), wj.c_2 {
    override fun invoke(p1: Any?): Any? {
        p1 as Context
        return target
    }
}
