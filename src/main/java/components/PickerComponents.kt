/*
 * Both widgets are stateless and draw only what their arguments and the current Material theme
 * give them.
 */
package components

// Small shared picker widgets the kit customizer names: the pager's page-indicator dot and a
// caption line.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One page-indicator dot in the given colour. */
@Composable
fun ColoredDivider(color: Color) {
    // clip comes before background so the fill stays inside the circle; in the other order the
    // full square would be painted.
    Box(Modifier.size(8.dp).clip(CircleShape).background(color))
}

/** A caption line under a picker. */
@Composable
fun PickerLayoutText(text: String) {
    // Style and colour come from MaterialTheme, so the caption follows the app's theme.
    Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface)
}
