package components

// TEMPORARY (kitui helper): stand-in so the kit designer builds until the dialogs helper's colour
// picker dialog lands; remove when components.ColorPickerDialog exists.

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun ColorPickerDialog(onColorSelected: (Int) -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Row(Modifier.background(Color.White).padding(8.dp)) {
            for (c in listOf(Color.Red, Color.Blue, Color.Black, Color.White, Color.Yellow)) {
                Row(Modifier.size(32.dp).background(c).clickable { onColorSelected(c.toArgb()) }) {}
            }
        }
    }
}
