/*
 * Coroutine body that builds an f0_2 request from the session's J, a view made by d0_2.a and a c_2
 * mapper. It publishes the request on R.c and then hands it to the session.
 */
package m0

import f2.f1_2
import f2.t2_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class d_2(
    @JvmField val P: t2_2,
    @JvmField val Q: ((f0_2) -> Unit)?,
    @JvmField val R: f_2,
    @JvmField val S: a0_2,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val viewFactory = d0_2.a
        val session = P as f1_2
        val view = viewFactory.invoke(session.J)
        val request = f0_2(session.J, c_2(S), view)
        if (l0.e_2.a) {
            scope.launch(block = b_2(R, view))
        }
        Q?.invoke(request)
        R.c = request
        try {
            session.a(request)
        } catch (e: Throwable) {
            // R.c is cleared when the session throws, so it doesn't keep a failed request, and the
            // error is rethrown.
            R.c = null
            throw e
        }
    }
}
