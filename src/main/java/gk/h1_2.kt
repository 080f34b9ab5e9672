/*
 * Adapts an i1_2 node into a (Throwable?) -> Unit value that forwards each call to the node's
 * invoke.
 */
package gk

import kotlin.jvm.internal.FunctionReferenceImpl

class h1_2(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, i1_2::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0
), (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        (receiver as i1_2).invoke(p1)
    }
}
