/*
 * Toggles a player's favorite status by deleting or inserting a synced favorite record and
 * updating the flag through one of two use cases. On removal it hands off to onFavoriteRemoved. On
 * adding it marks the player in three lists, appends it to selectedPlayers and logs an analytics
 * event. ToggleFavoritePlayer wraps this as a suspend lambda and ignores the scope it receives.
 */
package app.playersearch

import android.os.Bundle
import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import football.model.PlayerModel
import app.analytics.AnalyticsHolder
import app.card.withDuration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Removes the player from favorites when already favorite, otherwise stores it as a new favorite. */
internal suspend fun toggleFavoritePlayer(player: PlayerModel, model: PlayerSearchDialogViewModel, isFavorite: Boolean) {
    // The branch follows the player's own flag. The isFavorite argument only chooses the use case:
    // playerSortUseCase keyed by name, or playerFilterUseCase keyed by id.
    if (player.isFavorite) {
        model.searchSyncUseCase.delete(player.playerId)
        if (isFavorite) { model.playerSortUseCase.updateFavorite(player.playerName, false) }
        else { model.playerFilterUseCase.updateFavorite(player.playerId, false) }
        // This path leaves playersState to onFavoriteRemoved and logs no analytics event. The
        // return stops the add steps from running.
        model.onFavoriteRemoved(player)
        return
    }
    // One timestamp feeds both withDuration calls, so the stored record and the selectedPlayers
    // entry get the same value.
    val timestamp = System.currentTimeMillis(); model.searchSyncUseCase.insert(withDuration(player, timestamp))
    if (isFavorite) { model.playerSortUseCase.updateFavorite(player.playerName, true) }
    else { model.playerFilterUseCase.updateFavorite(player.playerId, true) }
    // Adding marks the player favorite in three lists and appends it to selectedPlayers.
    model.playersState.update { state ->
        state.copy(
            searchResults = PlayerSearchDialogViewModel.withFavoriteStatus(state.searchResults, player, true),
            topPlayers = PlayerSearchDialogViewModel.withFavoriteStatus(state.topPlayers, player, true),
            recentPlayers = PlayerSearchDialogViewModel.withFavoriteStatus(state.recentPlayers, player, true),
            selectedPlayers = state.selectedPlayers + listOf(withDuration(player, timestamp)))
    }
    // Logged only when adding, with the player's name under "Player".
    AnalyticsHolder.getAnalytics().logEvent("favourite_player", Bundle().apply { putString("Player", player.playerName) })
}

/** Launched by PlayerSearchDialogViewModel.updatePlayerSelection. */
class ToggleFavoritePlayer(
    private val player: PlayerModel,
    private val model: PlayerSearchDialogViewModel,
    private val isFavorite: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleFavoritePlayer(player, model, isFavorite)
}
