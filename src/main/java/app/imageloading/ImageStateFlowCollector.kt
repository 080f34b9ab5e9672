/*
 * Keeps a painter's displayed state in step with its request by turning each new request into a
 * loaded state and writing that state back.
 */
package app.imageloading

import androidx.compose.runtime.snapshotFlow
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapLatest

class ImageStateFlowCollector(val owner: AsyncImagePainter) : suspend (CoroutineScope) -> Unit {
    /**
     * mapLatest cancels a load that is still running once a newer request arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Reload whenever the request changes and publish each resulting state.
        snapshotFlow { owner.request }
            .mapLatest(ImageStateLoader(owner))
            .collect(StateUpdateCollector(owner))
    }
}
