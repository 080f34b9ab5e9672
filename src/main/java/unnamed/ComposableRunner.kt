/*
 * Routes a two-argument lambda call to one of thirteen render functions chosen by caseIndex;
 * invoke casts its arguments, calls renderContent with the container and returns jj.y_2.a.
 */
package unnamed

import app.card.ad_2
import app.card.dc_2
import app.card.e0_2
import app.card.fd_2
import app.card.m1_2
import app.card.o1_2

class ComposableRunner(
    @JvmField val argument: Int,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), wj.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as u0.l_2, (p2 as Number).toInt())
        return jj.y_2.a
    }

    fun renderContent(container: u0.l_2, @Suppress("UNUSED_PARAMETER") invalid: Int) {
        // The stored flags, with the lowest bit forced, are used instead of the passed ones
        val flush = ad_2.a(argument or 1)
        when (caseIndex) {
            0 -> AppContent.Content(container, flush)
            1 -> e0_2.e(container, flush)
            2 -> e0_2.g(container, flush)
            3 -> dc_2.g(container, flush)
            4 -> fd_2.f(container, flush)
            5 -> fd_2.g(container, flush)
            6 -> m1_2.i(container, flush)
            7 -> o1_2.f(container, flush)
            8 -> o1_2.g(container, flush)
            9 -> o1_2.j(container, flush)
            10 -> o1_2.k(container, flush)
            11 -> o1_2.l(container, flush)
            else -> o1_2.m(container, flush)
        }
    }
}
