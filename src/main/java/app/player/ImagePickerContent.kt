/*
 * Passes its capture controller, optional image uri, picker launcher and scale unchanged to
 * CapturableBadge, and adds no state or behaviour of its own.
 */
package app.player

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import app.card.CapturableBadge
import dev.shreyaspatil.capturable.controller.CaptureController

@Composable
fun ImagePickerContent(captureController: CaptureController, uri: Uri?, launcher: ManagedActivityResultLauncher<String, Uri?>, scale: Float){
    CapturableBadge(captureController, uri, launcher, scale)
}
