/*
 * Draws the player search dialog body: a horizontally scrolling row of tabs above a padded section
 * chosen by the selected tab. Clicking a tab writes it into selectedTab, and that change
 * recomposes the when block and swaps the section. Each section reads its list and the loading
 * flag from uiState and receives PlayerSearchHandlers bound to viewModel, whose kind number picks
 * the view model call that a query or a picked player triggers.
 */
package app.playersearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.card.SectionSpacer
import app.search.CustomPlayerSection
import app.search.PlayerSearchList
import app.search.SearchResultsSection
import app.ui.common.SearchTabItem
import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import football.model.PlayerModel

@Composable
fun PlayerSearchContent(
    tabs: List<PlayerSearchTab>,
    tabWidth: Dp,
    selectedTab: MutableState<PlayerSearchTab>,
    onItemClick: (PlayerModel) -> Unit,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    onClear: () -> Unit,
    uiState: MutableState<PlayerSearchUiState>,
    viewModel: PlayerSearchDialogViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
    ) {
        // Each tab is a third of tabWidth, so 360.dp gives 120.dp tabs, and with more than three
        // tabs the row scrolls.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
        ) {
            for (tab in tabs) {
                // remember(tab) keeps one click lambda per tab across recompositions, and a tab
                // shows as selected when it equals the current selection.
                SearchTabItem(
                    Modifier
                        .width(tabWidth / 3)
                        .clickable(onClick = remember(tab) { { selectedTab.value = tab } }),
                    stringResource(tab.titleRes),
                    selectedTab.value == tab,
                )
            }
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            SectionSpacer()
            when (selectedTab.value) {
                // Kind 2 runs searchPlayers on the IO dispatcher for a query, kind 3 marks a
                // picked player unselected and kind 4 calls loadPlayer.
                SearchResultsTab -> SearchResultsSection(
                    uiState.value.searchResults,
                    uiState.value.isLoading,
                    onItemClick,
                    PlayerSearchHandlers(viewModel, 2)::invoke,
                    PlayerSearchHandlers(viewModel, 3)::onPlayerPicked,
                    PlayerSearchHandlers(viewModel, 4)::invoke,
                    onRetry,
                    onCancel,
                    onClear,
                )
                // The same section type over recent players: kind 5 calls loadPlayers, kind 6
                // unselects and kind 7 calls loadPlayer.
                RecentPlayersTab -> SearchResultsSection(
                    uiState.value.recentPlayers,
                    uiState.value.isLoading,
                    onItemClick,
                    PlayerSearchHandlers(viewModel, 5)::invoke,
                    PlayerSearchHandlers(viewModel, 6)::onPlayerPicked,
                    PlayerSearchHandlers(viewModel, 7)::invoke,
                    onRetry,
                    onCancel,
                    onClear,
                )
                // Kind 8 falls through to filterPlayers for a query, and kind 9 is the only
                // handler that passes true to updatePlayerSelection.
                ShortlistTab -> PlayerSearchList(
                    uiState.value.shortlist,
                    uiState.value.isLoading,
                    onItemClick,
                    PlayerSearchHandlers(viewModel, 8)::invoke,
                    PlayerSearchHandlers(viewModel, 9)::onPlayerPicked,
                    onRetry,
                    onCancel,
                    onClear,
                )
                // EmptyTab, like any tab not listed, renders nothing below the spacer.
                EmptyTab -> {}
                // Kind 10 deselects the player in a coroutine, the clear lambda calls clearSearch
                // directly and kind 1 calls loadPlayer.
                CustomPlayerTab -> CustomPlayerSection(
                    uiState.value,
                    onItemClick,
                    PlayerSearchHandlers(viewModel, 10)::onPlayerPicked,
                    { viewModel.clearSearch() },
                    PlayerSearchHandlers(viewModel, 1)::invoke,
                    onClear,
                )
                else -> {}
            }
        }
    }
}
