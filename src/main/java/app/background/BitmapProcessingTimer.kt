/*
 * Times one run of removeBackground on the bitmap, with parallel adding a second copy through
 * awaitBitmap. Any non-null result goes to the listener on the main thread, then the elapsed
 * milliseconds are logged.
 */
package app.background

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("SuspiciousIndentation")
suspend fun BitmapProcessingTimer(parallel: Boolean, bitmap: Bitmap?, callback: RemovalListener) {
    val startTime = System.currentTimeMillis()
    val result = if (parallel) {
        // A null bitmap throws here.
        BackgroundRemover.removeBackground(bitmap!!)?.let { deferred ->
            BackgroundRemover.awaitBitmap(deferred)
        }
    } else {
        BackgroundRemover.removeBackground(bitmap!!)
    }

    withContext(Dispatchers.Main) {
        result?.let { callback.onBitmapReady(it) }
    }
    val endTime = System.currentTimeMillis()
    val dif = endTime - startTime
    Log.e("TAG", "bitmapForProcessingTime: $dif")
}
