/*
 * Suspending body for a PicturePrefetchController. It follows the controller's controllerFlow,
 * transforms each CaptureController with LatestTransform, and hands every result to a
 * ValueCollector bound to the same controller.
 */
package prefetch

import capture.CaptureController
import collectors.ValueCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest
import transforms.LatestTransform

@OptIn(ExperimentalCoroutinesApi::class)
internal class CollectPicturesCoroutine(
    private val controller: PicturePrefetchController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Restarts the transform whenever a newer controller is published
        controller.controllerFlow
            .transformLatest<CaptureController, Any?>(LatestTransform(3, null))
            .collect(ValueCollector(14, controller))
    }
}
