// Stand-in for dev.shreyaspatil:capturable (Modifier.capturable), which the package registry does
// not serve. It really captures: the modified content is drawn through a Compose GraphicsLayer,
// and each capture request of the controller renders that layer into an ImageBitmap.
package dev.shreyaspatil.capturable

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import dev.shreyaspatil.capturable.controller.CaptureController

fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    val layer = rememberGraphicsLayer()
    LaunchedEffect(controller, layer) {
        for (request in controller.requests) {
            try {
                request.imageBitmapDeferred.complete(layer.toImageBitmap())
            } catch (e: Throwable) {
                request.imageBitmapDeferred.completeExceptionally(e)
            }
        }
    }
    drawWithContent {
        layer.record { this@drawWithContent.drawContent() }
        drawLayer(layer)
    }
}
