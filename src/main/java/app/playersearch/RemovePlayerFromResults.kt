package app.playersearch

import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Deletes the player with the given id and drops it from the player and displayed lists. */
internal suspend fun removePlayerFromResults(model: PlayerSearchDialogViewModel, id: String) {
    // The deletion is awaited first, so if it throws, both lists keep the player unchanged.
    model.deletePlayerUseCase.deletePlayer(id)
    model.playersState.update { st ->
        st.copy(
            searchResults = st.searchResults.filterNot { it.playerId == id },
            topPlayers = st.topPlayers.filterNot { it.playerId == id })
    }
}

/** Launched by PlayerSearchDialogViewModel.loadPlayer. */
class RemovePlayerFromResults(
    private val model: PlayerSearchDialogViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removePlayerFromResults(model, id)
}
