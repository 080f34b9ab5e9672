/*
 * Pointer-input block that listens for taps and passes each one to an ActionDispatcher holding
 * onAction, code 23 and the formation.
 */
package app.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.callbacks.ActionDispatcher
import football.model.Formation

class PitchUpdateCollector(
    private val onAction: (Any?) -> Unit,
    private val formation: Formation
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // detectTapGestures keeps listening until this block's scope is cancelled.
        pointerInputScope.detectTapGestures(onTap = ActionDispatcher(onAction, 23, formation))
    }
}
