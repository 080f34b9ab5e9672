/*
 * Runs the export action for the card design screen. It goes ahead only if a player image is
 * present, marks the view model as loading, and then picks a path by Android version. Below API 29
 * it needs the write-storage permission: it requests it through the launcher when it is missing
 * and otherwise launches exportCardModern in the scope. From API 29 on, it launches
 * exportCardLegacy directly. Without an image it only shows a warning toast.
 */
package app.card.design

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import app.card.hasStoragePermission
import app.card.showToast
import app.card.unwrapState
import dev.shreyaspatil.capturable.controller.CaptureController
import com.teldenia.football.R
import com.teldenia.football.ui.screens.build.screens.card.CardDesignViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

class ExportCardClickHandler(
    private val activity: Activity,
    private val context: Context,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val stateHolder: State<CardDesignUiState>,
    private val viewModel: CardDesignViewModel,
    private val fileSink: CaptureController,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        val unwrapped = unwrapState(stateHolder)
        // Either a picked URI or a cropped image is enough; export is refused only when both are
        // null.
        if (unwrapped.imageUri != null || unwrapped.croppedImage != null) {
            viewModel.setLoading(true)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!hasStoragePermission(context)) {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    scope.launch { exportCardModern(context, fileSink, viewModel, activity) }
                }
            } else {
                scope.launch { exportCardLegacy(context, fileSink, viewModel, activity) }
            }
        } else {
            val msg = context.getString(R.string.player_empty_warning)
            showToast(context, msg)
        }
    }
}
