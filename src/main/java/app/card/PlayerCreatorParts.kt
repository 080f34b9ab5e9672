// Small composables the player creator screen (WelteFenDialogKt.kt) names.
package app.card

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.teldenia.football.R

// Placeholder icon of the empty capture box: tapping it opens the image picker.
val AddPhotoIcon: ImageVector
    get() = Icons.Filled.Add

/**
 * A fixed 16dp vertical gap; SmallVerticalSpacer below gives 8dp.
 */
@Composable
fun VerticalSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun SmallVerticalSpacer() {
    Spacer(modifier = Modifier.height(8.dp))
}

// A title and message alert; its one button and a dismiss request both call onDismiss.
@Composable
fun MessageDialog(title: String, message: String, onDismiss: () -> Unit) {
    // The alert holds no visibility state of its own. It stays on screen while the caller keeps it
    // in composition, so onDismiss must remove it there.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        title = { Text(title) },
        text = { Text(message) }
    )
}

/**
 * Wraps the Material 3 Card so callers pass a plain container colour and elevation instead of
 * building CardDefaults values themselves.
 */
@Composable
fun AppCard(modifier: Modifier, shape: Shape, color: Color, elevation: Dp, content: @Composable () -> Unit) {
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = color),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation)
    ) {
        content()
    }
}
