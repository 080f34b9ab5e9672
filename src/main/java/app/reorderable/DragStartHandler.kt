/*
 * Marks the item at key as both dragging and settling in the shared state, then forwards the start
 * offset.
 */
package app.reorderable

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

internal suspend fun DragStartHandler(scope: CoroutineScope, offset: Offset, state: ReorderState, key: Int, onDragStart: suspend CoroutineScope.(Offset) -> Unit) {
    state.draggingItemIndex.value = key
    state.settledIndex.value = key
    onDragStart(scope, offset)
}
