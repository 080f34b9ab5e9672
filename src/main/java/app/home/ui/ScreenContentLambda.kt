/*
 * Stores every argument of a LabeledTextField call and replays them when invoked with a Composer,
 * so the call can rerun as a (Composer, Int) function.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.card.LabeledTextField

class ScreenContentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val onClick: (String) -> Unit,
    private val subtitle: String,
    private val timeMillis: Long,
    private val colors: app.ui.theme.ScreenColors,
    private val typography: app.ui.theme.ScreenTypography,
    private val shapes: app.ui.theme.ScreenShapes,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The Int given to invoke is ignored. changed has its lowest bit set before
        // updateChangedFlags, and flags passes through untouched.
        LabeledTextField(
            modifier = modifier,
            title = title,
            onClick = onClick,
            subtitle = subtitle,
            timeMillis = timeMillis,
            colors = colors,
            typography = typography,
            shapes = shapes,
            content = content,
            composer,
            updateChangedFlags(changed or 0x1),
            flags,
        )
    }
}
