/*
 * Springs one item's offset toward targetOffset with SpringSpec, suspending until the animation
 * ends.
 */
package app.reorderable

internal suspend fun ItemSettleAnimation(
    state: ReorderState,
    itemIndex: Int,
    targetOffset: Float
) {
    state.offsetAnimatables[itemIndex].animateTo(
        targetOffset,
        SpringSpec
    )
}
