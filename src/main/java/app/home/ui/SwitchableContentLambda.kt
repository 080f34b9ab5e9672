/*
 * Replays one of two button calls with a stored modifier and content action, picking which one by
 * mode.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.card.ActionButton
import app.football.ui.SubscribeButton

class SwitchableContentLambda(
    private val modifier: Modifier,
    private val content: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        when (mode) {
            // Mode 0 calls ActionButton and any other mode calls SubscribeButton. Both get changed
            // with its lowest bit set, and changed1 is passed without updateChangedFlags.
            0 -> ActionButton(modifier, content, composer, updateChangedFlags(changed or 0x1), changed1)
            else -> SubscribeButton(modifier, content, composer, updateChangedFlags(changed or 0x1), changed1)
        }
    }
}
