/*
 * Renders a save icon button whose click is handled by a StoragePermissionAction built from the
 * screen's context, activity, actions, capture controller, scope, launcher and the name and uri
 * states; state only drives the icon.
 */
package app.player

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.SaveIcon
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.CoroutineScope

@Composable
fun PlayerDesignScaffold(
    context: Context,
    activity: Activity,
    model: PlayerDesignActions,
    captureController: CaptureController,
    scope: CoroutineScope,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    nameState: MutableState<String>,
    uriState: MutableState<Uri?>,
    state: PlayerDesignState,
) {
    // A new StoragePermissionAction is built each time this composable runs, but it reads
    // nameState and uriState only when clicked, so the latest name and image are the ones used.
    IconButton(
        onClick =
            StoragePermissionAction(
                context,
                activity,
                model,
                captureController,
                scope,
                launcher,
                nameState,
                uriState,
            ),
        content = {
            SaveIcon(state)
        }
    )
}
