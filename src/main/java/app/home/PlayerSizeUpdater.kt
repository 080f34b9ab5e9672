/*
 * Adapts updatePlayerSize to the (Float) -> Unit callback the slider expects.
 */
package app.home

internal class PlayerSizeUpdater(
    private val viewModel: HomeScreenActions,
) : Function1<Float, Unit> {

    override fun invoke(size: Float) {
        viewModel.updatePlayerSize(size)
    }
}
