/*
 * Turns an int kind into one of two view-model actions. Kind 0 sets the second playerState field
 * to false while keeping isDarkMode, and any other kind launches ReloadCoroutine on the view
 * model's scope to emit the root route.
 */
package app.player

import androidx.lifecycle.viewModelScope
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The player creator screen's events, through the two kinds below.
fun ModelRef.onSavedDialogDismissed() = ToggleAction(this, 0)()
fun ModelRef.onBack() = ToggleAction(this, 1)()

class ToggleAction(
    private val target: PlayerDesignActions,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> dismissSavedDialog()
            else -> navigateHome()
        }
    }

    private fun dismissSavedDialog() {
        // Both paths cast the target to PlayerDesignViewModel, so any other PlayerDesignActions
        // implementation throws ClassCastException.
        val model = target as PlayerDesignViewModel
        model.playerState.update { PlayerDesignState(it.isDarkMode, false) }
    }

    private fun navigateHome() {
        val model = target as PlayerDesignViewModel
        model.viewModelScope.launch { ReloadCoroutine(model) }
    }
}
