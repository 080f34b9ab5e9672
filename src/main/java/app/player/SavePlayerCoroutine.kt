/*
 * Captures the composable behind captureController as a bitmap, then starts a SavePlayerDesignJob
 * for it on the view model's own scope. Any exception is logged to Crashlytics and not rethrown.
 */
package app.player

import android.app.Activity
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.viewModelScope
import dev.shreyaspatil.capturable.controller.CaptureController
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics

 suspend fun CoroutineScope.SavePlayerCoroutine(captureController: CaptureController, viewModel: PlayerDesignActions, name: String, activity: Activity) {

        try {
            val bitmap = captureController.captureAsync().await().asAndroidBitmap()
            // The cast expects the actions object to be a PlayerDesignViewModel; any other type
            // throws here and is caught below.
            val model = viewModel as PlayerDesignViewModel
            model.viewModelScope.launch(block = SavePlayerDesignJob(model, name, activity, bitmap, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Save player exception - ${e.message}")
        }

}
