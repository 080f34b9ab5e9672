/*
 * Runs d_2 for a session inside its own coroutineScope and passes the other three fields through.
 */
package m0

import f2.t2_2

import kotlinx.coroutines.coroutineScope

class e_2(
    @JvmField val P: ((f0_2) -> Unit)?,
    @JvmField val Q: f_2,
    @JvmField val R: a0_2,
) : suspend (t2_2) -> Nothing {
    override suspend fun invoke(session: t2_2): Nothing =
        coroutineScope(d_2(session, P, Q, R))
}
