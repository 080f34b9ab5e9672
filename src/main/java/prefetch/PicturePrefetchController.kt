/*
 * Keeps the current CaptureController in a state flow and, on completion, starts
 * CollectPicturesCoroutine through asyncDeferred. Pictures are recorded by attaching a temporary
 * cache-draw node that draws into an Android Picture, waiting for the draw to signal completion,
 * and then disposing the node.
 */
package prefetch

import android.graphics.Picture
import capture.CaptureController
import draw.CacheDrawNode
import draw.CacheDrawNodeImpl
import draw.DrawCacheScope
import drawing.DrawBlock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import node.ControllerBase
import app.compose.ComposeUtilsKt

internal class PicturePrefetchController(
    controller: CaptureController,
) : ControllerBase() {
    /**
     * Starts with the constructor's controller; setting a new value makes the running collection
     * restart its transform.
     */
    val controllerFlow: MutableStateFlow<CaptureController> = MutableStateFlow(controller)

    override fun onComplete() {
        ComposeUtilsKt.asyncDeferred(getPages(), null, null, CollectPicturesCoroutine(this), 3)
    }

    /**
     * Returns a new Picture only after recordPicture has finished drawing into it.
     */
    suspend fun collectPicture(): Picture {
        val picture = Picture()
        recordPicture(picture)
        return picture
    }

    suspend fun recordPicture(picture: Picture) {
        // The deferred is handed to the DrawBlock, and await suspends until it is completed. The
        // node is attached before the wait and disposed only afterwards, so it stays attached for
        // the whole draw.
        val drawn = CompletableDeferred<Any?>(null)
        // Draws into the picture through a temporary delegate until the draw has completed
        val node: CacheDrawNode = CacheDrawNodeImpl(DrawCacheScope(), DrawBlock(picture, 29, drawn))
        attach(node)
        drawn.await()
        dispose(node)
    }
}
