/*
 * Captures an image from the given CaptureController, converts it to an Android Bitmap and asks
 * the home screen view model to save it, passing null to the same call if any step throws.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import capture.CaptureController
import com.teldenia.football.viewmodel.HomeScreenViewModel
import coroutines.TaskScope
import graphics.RasterImage
import ui.Permissions

class SaveBitmapCoroutine2(
    val activity: Activity,
    val context: Context,
    val viewModel: HomeScreenActions,
    val imageSource: CaptureController
) {
    suspend operator fun invoke(coroutineScope: TaskScope) {
        // When the permission check fails, the method returns without calling the view model at
        // all, unlike the error path.
        try {
            // Capture the image
            val imageBitmap = CaptureController.captureAsync(imageSource).await() as RasterImage
            // Convert to Android Bitmap
            val bitmap = androidx.compose.ui.graphics.a_2.k(imageBitmap)
            // Below Android 10 the image is only saved when the permission check passes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || Permissions.hasWritePermission(context)) {
                (viewModel as HomeScreenViewModel).saveCapturedImage(activity, bitmap)
            }
        } catch (e: Exception) {
            // If the exception has no message, the text "null" is logged before the null save.
            Log.e("Save Error", e.message.toString())
            (viewModel as HomeScreenViewModel).saveCapturedImage(activity, null)
        }
    }
}
