/*
 * Copies every list that pageSource emits into both displayedPlayers and legendPagingUseCase, so
 * the two fields hold the same list.
 */
package app.playersearch

import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import kotlinx.coroutines.flow.update

internal suspend fun observeLegendPlayers(model: PlayerSearchDialogViewModel) {
    // collect suspends here until the flow completes or the caller is cancelled.
    model.playerSortUseCase.playerDao.pageSource().collect { players ->
        model.players.update { st ->
            st.copy(displayedPlayers = players, legendPagingUseCase = players)
        }
    }
}
