package app.player

import android.app.Activity
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.viewModelScope
import ci.b_2
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import wc.d_2

 suspend fun CoroutineScope.SavePlayerCoroutine(captureController: b_2, viewModel: PlayerDesignActions, name: String, activity: Activity) {

        try {
            // Suspends until the capture completes. A failure there, or in the cast, is only
            // logged.
            val bitmap = captureController.a().await().asAndroidBitmap()
            val model = viewModel as PlayerDesignViewModel
            // Saving runs in the view model's scope, so it does not depend on the caller's scope
            // staying active.
            model.viewModelScope.launch { SavePlayerDesignJob(model, name, bitmap, activity) }
        } catch (e: Exception) {
            d_2.a().b("Save player exception - ${e.message}")
        }

}
