/*
 * Shows one of two action buttons, chosen by kind. Each picks a dark or light icon and a localised
 * label, and each click rebuilds the shared design state.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.ActionButton
import com.teldenia.football.R

@Composable
fun OptionIconContent(isDarkMode: Boolean, state: MutableState<PlayerDesignState>, kind: Int) {
    // Kind 0 gives the name button; any other value, not only 1, gives the size button.
    when (kind) {
        0 -> ActionButton(
            icon = if (isDarkMode) R.drawable.ic_title_dark else R.drawable.ic_title,
            label = stringResource(R.string.name),
            onClick = remember {
                {
                    // The remembered lambda reads state.value when clicked. It keeps the current
                    // isDarkMode and sets the second field to false, exactly as the other branch
                    // does.
                    state.value = PlayerDesignState(
                        state.value.isDarkMode,
                        false
                    )
                }
            }
        )
        else -> ActionButton(
            icon = if (isDarkMode) {
                R.drawable.photo_size_dark
            } else {
                R.drawable.photo_size
            },
            label = stringResource(R.string.size),
            onClick = remember {
                {
                    state.value = PlayerDesignState(
                        state.value.isDarkMode,
                        false
                    )
                }
            }
        )
    }
}
