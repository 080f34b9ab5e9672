// Stand-in for dev.shreyaspatil:capturable's CaptureController (see ../Capturable.kt): captureAsync
// queues a request that the capturable modifier answers with the drawn content as an ImageBitmap.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel

class CaptureController internal constructor() {
    internal val requests = Channel<CaptureRequest>(Channel.UNLIMITED)

    fun captureAsync(): Deferred<ImageBitmap> {
        val deferred = CompletableDeferred<ImageBitmap>()
        requests.trySend(CaptureRequest(deferred))
        return deferred
    }

    internal class CaptureRequest(val imageBitmapDeferred: CompletableDeferred<ImageBitmap>)
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
