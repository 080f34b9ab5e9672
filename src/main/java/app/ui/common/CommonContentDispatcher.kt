/*
 * Picks which team screen to compose from an index. Both screens receive the same state, style,
 * shape callback and click handler, so only the index decides which layout appears.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import app.team.TeamEditScreen
import app.team.TeamPlayerList

class CommonContentDispatcher(
    private val switchIndex: Int,
    private val content: TeamScreenState,
    private val style: TeamScreenStyle,
    private val shape: (Int) -> Unit,
    private val onClick: () -> Unit,
    private val changedFlags: Int

) {
    @Composable
    fun renderContent() {
        // Only 0 selects the edit screen. Any other value, such as 1 or -1, falls through to the
        // player list.
        when (switchIndex) {
            0 -> TeamEditScreen(
                content = content,
                style = style ,
                shape = shape ,
                onClick = onClick
            )
            else -> TeamPlayerList(
                content = content,
                style = style,
                shape = shape,
                onClick = onClick
            )
        }
    }
}
