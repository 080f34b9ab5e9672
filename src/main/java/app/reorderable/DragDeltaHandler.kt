/*
 * Launches a settle of the dragged item, using the change as velocity, then forwards the change to
 * the callback.
 */
package app.reorderable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun DragDeltaHandler(scope: CoroutineScope, change: Float, state: ReorderState, key: Int, onDragDelta: suspend CoroutineScope.(Float) -> Unit) {
    scope.launch { ReorderSettleHandler(state, key, change) }
    onDragDelta(scope, change)
}
