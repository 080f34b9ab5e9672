/*
 * Handler that launches one of two coroutines in the given scope. Index 0 runs
 * SwitchDelayCoroutine with state as the flag to clear and flag as the flag to set. Any other
 * index runs StateResetCoroutine with the scroll state.
 */
package app.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x.i2_2

class ScopeLaunchLambda(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val flag: MutableState<Boolean>,
    private val delayedFlag: i2_2,
    private val animation: ScrollState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> scope.launch(block = SwitchDelayCoroutine(state, flag, delayedFlag))
            else -> scope.launch { StateResetCoroutine(state, flag, animation)() }
        }
    }
}
