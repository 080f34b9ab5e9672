/*
 * Coroutine body that calls c() on the wrapped source when it is launched; the received scope is
 * unused.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import app.ui2.i4_2

class ItemWatchCoroutine(
    private val source: i4_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        source.c()
    }
}
