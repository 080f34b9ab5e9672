/*
 * Captures the composable as a bitmap and hands it, together with the activity, to the view
 * model's shareImage.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.ui.graphics.asAndroidBitmap
import dev.shreyaspatil.capturable.controller.CaptureController
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlinx.coroutines.CoroutineScope
import app.card.showToast

class ShareBitmapCoroutine(
    private val activity: Activity,
    private val context: Context,
    private val actions: HomeScreenActions,
    private val bitmapSource: CaptureController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // await suspends until the capture either completes or fails.
            val bitmap = bitmapSource.captureAsync().await()
            (actions as HomeScreenViewModel).shareImage(activity, bitmap.asAndroidBitmap())
        } catch (e: Exception) {
            // Capture or share failures are logged and shown to the user as a toast instead of
            // propagating.
            Log.e("Share Error", e.message.toString())
            showToast(context, "Share unavailable")
        }
    }
}
