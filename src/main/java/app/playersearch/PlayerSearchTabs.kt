// The tabs and the state PlayerSearchContent.kt names. The state is
// the view model's (PlayerImageSource); its shortlist is the stored favourites as players.
package app.playersearch

import com.teldenia.football.R
import football.model.PlayerModel
import playersearch.PlayerImageSource

/**
 * Sealed, so the five tab objects below are the whole set.
 */
sealed class PlayerSearchTab(val titleRes: Int)
object SearchResultsTab : PlayerSearchTab(R.string.search)
object RecentPlayersTab : PlayerSearchTab(R.string.search_tab_recent)
object ShortlistTab : PlayerSearchTab(R.string.search_tab_favourites)
/**
 * Shares its title with SearchResultsTab, so titles alone do not tell the two apart.
 */
object EmptyTab : PlayerSearchTab(R.string.search)
object CustomPlayerTab : PlayerSearchTab(R.string.search_tab_custom)

typealias PlayerSearchUiState = PlayerImageSource

val PlayerImageSource.shortlist: List<PlayerModel>
    get() = selectedPlayers.map {
        PlayerModel(playerId = it.id, playerName = it.name, playerNameUnaccented = it.nameUnaccented, playerImageUrl = it.imageUrl, isFavorite = true)
    }
