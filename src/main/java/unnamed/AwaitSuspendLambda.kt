/*
 * Calls b on the given i4_2 from a coroutine and does nothing else.
 */
package unnamed

import app.ui2.i4_2

suspend fun awaitPager(pager: i4_2) {
    pager.b()
}
