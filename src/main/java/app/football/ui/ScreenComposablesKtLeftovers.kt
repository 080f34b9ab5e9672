// ActionMessage: its dialog content ActionMessageContent exists nowhere in this version and
// nothing calls it; this file stays out of the build.
package app.football.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

/**
 * Shows message and the optional trailingIcon drawable in a dialog; modifier goes to the content,
 * not to the dialog window.
 */
@Composable
internal fun ActionMessage(
    modifier: Modifier = Modifier,
    message: String,
    dismiss: () -> Unit,
    @DrawableRes trailingIcon: Int? = null
) {
    // Remembered per dismiss instance, so the dialog gets a stable lambda between recompositions.
    val dismissLambda = remember(dismiss) { { dismiss() } }

    // Touching outside or pressing back calls dismiss through the remembered lambda; the dialog
    // closes only when the caller stops composing ActionMessage.
    Dialog(onDismissRequest = dismissLambda) {
        ActionMessageContent(
            modifier = modifier,
            message = message,
            trailingIcon = trailingIcon
        )
    }
}
