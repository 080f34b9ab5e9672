/*
 * Stores the arguments of a showBottomSheet call and replays them whenever it is invoked with a
 * Composer.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.card.showBottomSheet

class ButtonLambda(
    private val alpha: Float,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The Int passed to invoke is ignored. Only the stored changed value, with its lowest bit
        // set, goes through updateChangedFlags, and flags passes unchanged.
        showBottomSheet(
            alpha = alpha,
            enabled = enabled,
            onClick = onClick,
            content = content,
            composer,
            updateChangedFlags(changed or 0x1),
            flags,
        )
    }
}
