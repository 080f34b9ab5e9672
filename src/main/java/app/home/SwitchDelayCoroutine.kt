/*
 * Swaps two boolean states at once and, after a 100 ms pause, calls i2_2.g on the third value.
 */
package app.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import x.i2_2

class SwitchDelayCoroutine(
    private val flagOff: MutableState<Boolean>,
    private val flagOn: MutableState<Boolean>,
    private val delayedFlag: i2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        flagOff.value = false
        flagOn.value = true
        // If the scope is cancelled during this delay, g is never called.
        delay(100L)
        i2_2.g(delayedFlag)
    }
}
