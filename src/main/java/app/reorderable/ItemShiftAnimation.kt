/*
 * Moves one item's offset instantly by adding delta to its current animated value.
 */
package app.reorderable

internal suspend fun ItemShiftAnimation(
    state: ReorderState,
    itemIndex: Int,
    delta: Float
) {
    val offset = state.offsetAnimatables[itemIndex].value + delta
    state.offsetAnimatables[itemIndex].snapTo(offset)
}
