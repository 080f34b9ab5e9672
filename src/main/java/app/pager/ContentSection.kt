/*
 * Holds every argument NavigationHost needs and replays them into it each time Compose invokes it
 * as a composable lambda.
 */
package app.pager

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.card.updateChangedFlags
import app.navhost.NavigationHost

class ContentSection (
    val uiState: NavHostController,
    val title: String,
    val modifier: Modifier,
    val alignment: Alignment,
    val placeholder: String,
    val onLeadingClick: (Any?) -> Any?,
    val onTrailingClick: (Any?) -> Any?,
    val onDismiss: (Any?) -> Any?,
    val onConfirm: (Any?) -> Any?,
    val onClear: (Any?) -> Any?,
    val onBuild: (Any?) -> Any?,
    val widthPx: Int,
    val heightPx: Int,
    val depth: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // The incoming i is ignored. Bit 0 is forced on in widthPx before updateChangedFlags, so 4
        // becomes 5 and 5 stays 5. heightPx goes through unchanged, and depth is passed raw.
        NavigationHost(
            uiState,
            title,
            modifier,
            alignment,
            placeholder,
            onLeadingClick,
            onTrailingClick,
            onDismiss,
            onConfirm,
            onClear,
            onBuild,
            composer,
            updateChangedFlags(widthPx or 1),
            updateChangedFlags(heightPx),
            depth
        )
    }
}
