/*
 * Stores the arguments of a TitleBadge call and replays them when invoked with a Composer.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.football.ui.TitleBadge
import androidx.compose.ui.Modifier

class TextContentLambda(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val duration: Long,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The Int given to invoke is ignored. changed gets its lowest bit set before
        // updateChangedFlags, and duration is passed on as a raw Long.
        TitleBadge(
            modifier = modifier,
            text = text,
            enabled = enabled,
            duration = duration,
            composer,
            updateChangedFlags(changed or 0x1),
            flags,
        )
    }
}
