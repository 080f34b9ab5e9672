/*
 * Renders the content of one side panel chosen by index: 0 shows a selectable list, and any other
 * value shows a player-size slider above a subscribe button. Both branches close the same way,
 * hiding the panel's own visibility flag and setting the main panel flag back to true, the reverse
 * of what StateResetCoroutine does.
 */
package app.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.PlayerSizeSlider
import app.ui.SelectableList
import app.ui.SubscribeButton

@Composable
internal fun AnimatedVisibilityScope.HomePanelContent(
    uiState: HomeScreenState,
    viewModel: HomeScreenActions,
    visibleState: MutableState<Boolean>,
    mainPanelState: MutableState<Boolean>,
    index: Int
) {
    when (index) {
        0 -> {
            val onClose = remember {
                {
                    visibleState.value = false
                    mainPanelState.value = true
                }
            }
            SelectableList(Modifier.fillMaxWidth(), uiState, viewModel, onClose)
        }
        else -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Slider values are limited to 40 through 64, and each change goes straight to the
                // view model through PlayerSizeUpdater.
                PlayerSizeSlider(uiState.playerSize, PlayerSizeUpdater(viewModel), 40f..64f)
                val onClose = remember {
                    {
                        visibleState.value = false
                        mainPanelState.value = true
                    }
                }
                SubscribeButton(onClick = onClose)
            }
        }
    }
}
