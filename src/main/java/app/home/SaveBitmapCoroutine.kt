/*
 * Captures the current composable as a bitmap and asks the view model to save it. Where the
 * platform needs it, the legacy storage permission is requested first.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.graphics.asAndroidBitmap
import dev.shreyaspatil.capturable.controller.CaptureController
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlinx.coroutines.CoroutineScope
import app.card.hasStoragePermission

class SaveBitmapCoroutine(
    private val bitmapSource: CaptureController,
    private val activity: Activity,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>?,
    private val actions: HomeScreenActions
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val bitmap = bitmapSource.captureAsync().await().asAndroidBitmap()
            // Below API 29 the storage permission is requested before saving
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!hasStoragePermission(context)) {
                    // With a null launcher nothing is requested. Either way this run ends without
                    // saving, and nothing here retries after the permission is granted.
                    launcher?.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                    return
                }
            }
            (actions as HomeScreenViewModel).saveImage(activity, bitmap)
        } catch (e: Exception) {
            // Any exception, whether from capture or from saveImage itself, is logged and then
            // reported by calling saveImage with a null bitmap.
            Log.e("Save Error", e.message.toString())
            (actions as HomeScreenViewModel).saveImage(activity, null)
        }
    }
}
