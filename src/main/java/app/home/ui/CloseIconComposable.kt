/*
 * Draws the rounded Close icon in a caller-chosen tint. The icon is packaged as an object whose
 * invoke is the composable content.
 */
package app.home.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class CloseIconComposable(val iconTint: Color) {

    @Composable
    operator fun invoke() {
        // contentDescription is a fixed English string read by accessibility services.
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "Close Button",
            tint = iconTint
        )
    }
}
