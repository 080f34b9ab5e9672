/*
 * Does nothing when it receives false. On true it loads top players twice, with arguments false
 * and true, then writes the results into players and displayedPlayers of the view model's players
 * state.
 */
package app.playersearch

import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import kotlinx.coroutines.flow.update

internal class FavoritesCollector(private val viewModel: PlayerSearchDialogViewModel) :
    kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { refreshLists(value) }

    private suspend fun refreshLists(refresh: Boolean) {
        if (!refresh) return
        // The two loads run one after the other, and the state changes only after both return.
        val favorite = viewModel.topPlayersUseCase.loadTopPlayers(false)
        val legend = viewModel.topPlayersUseCase.loadTopPlayers(true)
        viewModel.players.update { st ->
            st.copy(
                players = favorite,
                displayedPlayers = legend,
            )
        }
    }
}
