/*
 * Wraps a shared ML Kit selfie segmenter for background removal. removeBackgroundWithCallback
 * copies the input to a mutable ARGB_8888 bitmap and segments it. On success, applyMask makes the
 * background pixels transparent on the IO dispatcher, and the copy goes to BitmapProcessingTimer,
 * which hands it to the RemovalListener. Failures are sent to callback.onError. removeBackground
 * and awaitBitmap only return a mutable ARGB_8888 copy.
 */
package app.background

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer

@SuppressLint("StaticFieldLeak")
object BackgroundRemover {

    /**
     * One client is built when the object initializes, and every call shares it.
     */
    private val imageLoader =
        Segmentation.getClient(
            SelfieSegmenterOptions.Builder().apply {
                    // Each input is handled as a separate still image, not as a video frame.
                    setDetectorMode(SelfieSegmenterOptions.SINGLE_IMAGE_MODE)
                }.build()
        )

    /**
     * Removes the background on the IO dispatcher; returns null and logs when that fails.
     */
    suspend fun removeBackground(bitmap: Bitmap): Bitmap? {
        return try {
            CoroutineScope(Dispatchers.IO).async {
                // The fresh Job detaches this block from the caller's cancellation.
                withContext(Dispatchers.Main + Job()) {
                    awaitBitmap(bitmap)
                }
            }.await()
        } catch (e: Exception) {
            // The caller gets null and only the message is logged.
            Log.e("BackgroundRemover", "Error removing background: ${e.message}")
            null
        }
    }

    suspend fun awaitBitmap(bitmap: Bitmap) : Bitmap {
        return CoroutineScope(Dispatchers.Default).async {
            bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }.await()
    }


    private var emptyBuffer = ByteBuffer.allocate(0)

    /**
     * Segments a mutable copy of the bitmap; on success the copy is processed further,
     * failures are reported to the callback.
     */
    @JvmStatic
    fun removeBackgroundWithCallback(bitmap: Bitmap, callback: RemovalListener) {
        try {
            // The copy is masked and delivered, so the caller's bitmap is never modified.
            val mutableImg = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val image = InputImage.fromBitmap(mutableImg, 0)
            val task = imageLoader.process(image)
            // The listeners run on the main thread, so the pixel loop is moved to IO.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { mask ->
                CoroutineScope(Dispatchers.IO).launch {
                    // The mask's background pixels of mutableImg become transparent first.
                    applyMask(mutableImg, mask)
                    BitmapProcessingTimer(true, mutableImg, callback)
                }
            }
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { ex ->
                callback.onError(ex)
            }
        } catch (e: Exception) {
            callback.onError(e)
        }
    }


    /** Pixels whose foreground confidence (one float each in the mask) is under one half become transparent. */
    private fun applyMask(bitmap: Bitmap, mask: SegmentationMask) {
        val confidence = mask.buffer.also { it.rewind() }
        // Pixel i pairs with the ith float. For example, confidences 0.9, 0.2, 0.5 and 0.4 clear
        // the second and fourth pixels.
        val pixels = IntArray(mask.width * mask.height)
        bitmap.getPixels(pixels, 0, mask.width, 0, 0, mask.width, mask.height)
        for (i in pixels.indices) if (confidence.getFloat() < 0.5f) pixels[i] = Color.TRANSPARENT
        bitmap.setPixels(pixels, 0, mask.width, 0, 0, mask.width, mask.height)
    }

    private var maxInFlight = 0
    private var inFlightCount = 0
}
