package app.playersearch

import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import kotlinx.coroutines.flow.update

/** Deletes the player with the given id and drops it from the player and displayed lists. */
internal suspend fun removePlayerFromResults(model: PlayerSearchDialogViewModel, id: String) {
    // The deletion is awaited first, so if it throws, both lists keep the player unchanged.
    model.deletePlayerUseCase(id)
    model.players.update { st ->
        st.copy(
            players = model.playerSearchState.value.players.filterNot { it.playerId == id },
            displayedPlayers = model.playerSearchState.value.displayedPlayers.filterNot { it.playerId == id })
    }
}
