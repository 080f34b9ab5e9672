/*
 * Flow collector that writes each loaded state into its painter.
 */
package app.imageloading

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

class StateUpdateCollector(
    val painter: AsyncImagePainter,
) : FlowCollector<AsyncImagePainter.State> {

    override suspend fun emit(value: AsyncImagePainter.State) {
        // Runs once for each state that ImageStateFlowCollector's flow emits.
        painter.updateState(value)
    }
}
