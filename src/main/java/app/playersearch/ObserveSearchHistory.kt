/*
 * Replaces the players field of the players state with each search-history list, until the flow
 * ends.
 */
package app.playersearch

import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import kotlinx.coroutines.flow.update

internal suspend fun observeSearchHistory(model: PlayerSearchDialogViewModel) {
    model.searchHistoryUseCase.observe().collect { history ->
        model.players.update { st -> st.copy(players = history) }
    }
}
