/*
 * Reads the first list from the legend-player source and maps each entry to a PlayerModel whose id
 * and name are both the legend's name. It stores the mapped list as legendPagingUseCase.
 */
package app.playersearch

import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import football.model.PlayerModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal suspend fun loadLegendPlayers(model: PlayerSearchDialogViewModel) {
    // firstOrNull gives null if the flow completes without emitting, and then the state is left
    // unchanged.
    val legendPlayers = model.playerSortUseCase.legendPlayerDao.getAllLegendPlayers().firstOrNull()
    val models = legendPlayers?.map { legend ->
        PlayerModel(
            playerId = legend.name,
            playerName = legend.name,
            playerNameUnaccented = legend.nameUnaccented ?: "",
            playerImageUrl = legend.imageUrl,
            isFavorite = legend.isFavorite,
        )
    }
    if (models != null) {
        model.players.update { state ->
            state.copy(
                legendPagingUseCase = models,
            )
        }
    }
}
