/*
 * A tappable icon with a label below it. The whole column reacts to clicks, and the label also
 * serves as the icon's content description.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * An option of the player designer's panel: icon over label. The option buttons
 * (app/player/OptionIconContent.kt, RemoveBackgroundButton.kt) use it.
 */
@Composable
fun ActionButton(icon: Int, label: String, colorFilter: ColorFilter? = null, onClick: () -> Unit) {
    // clickable comes before padding, so the 8 dp padding is inside the area that can be tapped.
    Column(
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null colorFilter draws the icon in its own colours; a filter tints it, for example to
        // show a state.
        Image(
            painter = painterResource(icon),
            contentDescription = label,
            colorFilter = colorFilter,
            modifier = Modifier.size(32.dp)
        )
        // The label uses the theme's labelMedium style, so it follows the app's typography.
        Text(text = label, style = MaterialTheme.typography.labelMedium)
    }
}
