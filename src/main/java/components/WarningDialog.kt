/*
 * Neither button removes the dialog. It shows for as long as the caller composes it, so onConfirm
 * and onDismiss must stop composing it.
 */
package components

// The warning the created-kits picker (CreatedKitsPickerDialog)
// shows before a kit is deleted. Yes runs onConfirm; Cancel or a tap outside runs onDismiss.

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.teldenia.football.R

/**
 * message is a string resource id, resolved with stringResource, and the dialog has no title.
 */
@Composable
fun WarningDialog(message: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        text = { Text(stringResource(message)) }
    )
}
