// Stand-in for dev.shreyaspatil:capturable (Modifier.capturable), which the package registry does
// not serve. It really captures: each capture request of the controller copies the modified
// content's own pixels out of its window through PixelCopy (the host's renderer draws the window).
package dev.shreyaspatil.capturable

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine

fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    val view = LocalView.current
    val bounds = remember { arrayOf(Rect.Zero) }
    LaunchedEffect(controller, view) {
        for (request in controller.requests) {
            try {
                request.imageBitmapDeferred.complete(copyPixels(view, bounds))
            } catch (e: Throwable) {
                request.imageBitmapDeferred.completeExceptionally(e)
            }
        }
    }
    onGloballyPositioned { bounds[0] = it.boundsInWindow() }
}

private suspend fun copyPixels(view: View, bounds: Array<Rect>): ImageBitmap {
    val window = (view.parent as? DialogWindowProvider)?.window ?: view.context.activity().window
    val whole = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
    suspendCancellableCoroutine { continuation ->
        PixelCopy.request(window, whole, { result ->
            if (result == PixelCopy.SUCCESS) continuation.resume(Unit)
            else continuation.resumeWithException(IllegalStateException("PixelCopy failed: $result"))
        }, Handler(Looper.getMainLooper()))
    }
    // The host lays a changed screen out only when it draws it: the copy draws the window, so the
    // content's bounds are read after it.
    val rect = bounds[0].let { android.graphics.Rect(it.left.roundToInt(), it.top.roundToInt(), it.right.roundToInt(), it.bottom.roundToInt()) }
    // This crops a copy of the whole window to the content's bounds, whereas the library draws the
    // composable itself. So anything drawn on top of the content is captured too, and bounds that
    // reach past the window make createBitmap throw, which fails the request.
    return Bitmap.createBitmap(whole, rect.left, rect.top, rect.width(), rect.height()).asImageBitmap()
}

private tailrec fun Context.activity(): Activity =
    this as? Activity ?: (this as ContextWrapper).baseContext.activity()
