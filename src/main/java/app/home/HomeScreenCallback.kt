/*
 * Adapts single-argument UI callbacks to HomeScreenViewModel calls, with the behaviour chosen by
 * the constructor index. actions must be a HomeScreenViewModel and p1 must have the type its index
 * expects, or the casts throw ClassCastException.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.teldenia.football.viewmodel.HomeScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import football.model.Pitch
import app.callback.ProductRemoveCoroutine

class HomeScreenCallback(
    private val actions: HomeScreenActions,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val pitch = p1 as Pitch
                val viewModel = actions as HomeScreenViewModel
                // The removal coroutine runs on Dispatchers.IO, and logEvent is called right away
                // without waiting for it.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ProductRemoveCoroutine(viewModel, pitch))
                viewModel.logEvent("pitch1")
            }
            1 -> {
                val text = p1 as String
                val viewModel = actions as HomeScreenViewModel
                viewModel.setDialogVisible(false)
                viewModel.submitInput(text)
            }
            else -> invoke(p1 as Boolean)
        }
    }

    /**
     * Index 2 sets dialog visibility and 3 the team-name flag; every other index sets the
     * player-face flag, each through a copy of the current ui state.
     */
    fun invoke(visible: Boolean) {
        when (index) {
            2 -> (actions as HomeScreenViewModel).setDialogVisible(visible)
            3 -> (actions as HomeScreenViewModel).uiState.update { it.copy(isTeamNameVisible = visible) }
            else -> (actions as HomeScreenViewModel).uiState.update { it.copy(isPlayerFaceVisible = visible) }
        }
    }
}
