/*
 * Delegates settling to the state's animateDrag with the dragged index and velocity.
 */
package app.reorderable

internal suspend fun ReorderSettleHandler(state: ReorderState, draggedIndex: Int, velocity: Float) {
    state.animateDrag(draggedIndex, velocity)
}
