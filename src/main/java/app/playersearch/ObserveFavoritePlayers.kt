/*
 * Suspends while it collects refreshFlow, handing each value to a FavoritesCollector for the
 * model.
 */
package app.playersearch

import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel

internal suspend fun observeFavoritePlayers(model: PlayerSearchDialogViewModel) {
    model.preferencesRepository.refreshFlow
        .collect(FavoritesCollector(model))
}
