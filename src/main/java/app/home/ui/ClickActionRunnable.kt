/*
 * Wraps the launch of an image-only visual media picker as a no-argument callback. Each invocation
 * sends a new request through the held launcher.
 */
package app.home.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class ClickActionRunnable(
    val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Opens the system picker limited to images
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
