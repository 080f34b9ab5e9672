/*
 * Suspend callable that hides one panel flag, shows another, waits 100 ms, then animates the given
 * scroll state to the top; it must run inside a coroutine.
 */
package app.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class StateResetCoroutine(
    private val fadeOutState: MutableState<Boolean>,
    private val fadeInState: MutableState<Boolean>,
    private val animation: ScrollState
) {

    suspend operator fun invoke() {
        fadeOutState.value = false
        fadeInState.value = true
        delay(100)
        animation.animateScrollTo(0)
    }
}
