/*
 * Click handler for saving a design. Below Android 10 without storage permission, it only asks for
 * WRITE_EXTERNAL_STORAGE through the launcher. Otherwise it calls validateAndSave with the current
 * name, image uri and the save dependencies.
 */
package app.player

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.card.hasStoragePermission
import app.card.validateAndSave
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.CoroutineScope

class StoragePermissionAction(
    private val context: Context,
    private val activity: Activity,
    private val model: PlayerDesignActions,
    private val captureController: CaptureController,
    private val scope: CoroutineScope,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val nameState: MutableState<String>,
    private val uriState: MutableState<Uri?>
) : () -> Unit {
    override fun invoke() {
        // Below Android 10 the storage permission has to be granted before saving.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !hasStoragePermission(context)) {
            // This branch requests the permission and returns without saving anything.
            launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // Name and uri are read from their states at click time, so edits made after this
            // object was built are still used.
            validateAndSave(
                nameState.value,
                uriState.value,
                activity,
                context,
                model,
                captureController,
                scope,
            )
        }
    }
}
