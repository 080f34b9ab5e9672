/*
 * Coroutine body that sends each value of O's flow to a code-0 a_2 collector for P.
 */
package m0

import layout.q0

import kotlinx.coroutines.CoroutineScope

import app.football.ui.ua_2

import app.compose2.v0_2

import kotlin.coroutines.coroutineContext

class b_2(
    @JvmField val O: f_2,
    @JvmField val P: v_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ua_2.o(coroutineContext).u0(v0_2(7, q0.h0))
        // A null flow ends the coroutine without collecting.
        val flow = O.j() ?: return
        flow.collect(a_2(0, P))
    }
}
