/*
 * Marks the canvas ready and, when a pending image exists, fits it to the measured canvas size as
 * the canvas image. It then sets the draw target and collects a CanvasChannel, forwarding events
 * to onDraw through BitmapDrawCollector.
 */
package app.image

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.collectors.BitmapDrawCollector
import app.flow.CanvasChannel
import kotlin.jvm.internal.Ref

suspend fun bitmapDrawSuspend(
    canvasState: CanvasState,
    pendingImage: Ref.ObjectRef<ImageBitmap?>,
    image: ImageBitmap?,
    onDraw: (Canvas) -> Unit
) {
    canvasState.isReady = true
    val sourceImage = pendingImage.element
    if (sourceImage != null) {
        val imageState = canvasState
        // Zero width or height means the canvas is unmeasured, so the method throws instead of
        // scaling to an empty size.
        val canvasSize = canvasState.size.value.takeIf { it.width != 0 && it.height != 0 }
            ?: throw IllegalAccessException("Can't set an ImageBitmap before initializing the canvas")
        val androidBitmap = sourceImage.asAndroidBitmap()
            .copy(Bitmap.Config.ARGB_8888, false)
        // Ordinal 0 stretches to the exact size; ordinal 1 scales and center-crops, so 200×100
        // into 100×100 keeps the middle square.
        val scaledBitmap = when (imageState.mode.ordinal) {
            0 -> Bitmap.createScaledBitmap(androidBitmap, canvasSize.width, canvasSize.height, false)
            1 -> ThumbnailUtils.extractThumbnail(androidBitmap, canvasSize.width, canvasSize.height)
            else -> throw NoWhenBranchMatchedException()
        }
        imageState.image = scaledBitmap.asImageBitmap()
        // The scaler may return its input unchanged; recycling it then would destroy the stored
        // image.
        if (scaledBitmap !== androidBitmap) androidBitmap.recycle()
        val canvasTransform = canvasState.size.value
        // Passes the canvas center, 400f and 300f for an 800×600 canvas.
        canvasState.scale(canvasTransform.width * 0.5f, canvasTransform.height * 0.5f, false)
        canvasState.redrawCount.value += 1
    }
    // Set whether or not a pending image was processed.
    canvasState.drawTarget = image
    CanvasChannel(canvasState.channelSize, 3)
        .collect(BitmapDrawCollector(2, onDraw))
}
