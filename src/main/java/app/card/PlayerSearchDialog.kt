/*
 * Hosts the player search inside BaseDialog. A Hilt view model supplies the player list, which is
 * mirrored into local state and handed with the tabs to PlayerSearchContent. The selection handler
 * wraps onPlayerSelected and onDismiss together, and a disposable effect runs the view model's
 * reset when the dialog leaves composition. PlayerItem draws one row of that list.
 */
package app.card

// The player-search dialog as PlayerCard (PlayerScreensKt.kt) calls
// it: the PlayerSearchDialogViewModel, its state, the tabs and PlayerSearchContent in a dialog;
// the view model's search is reset when the dialog closes. Picking a player fills the slot, logs
// player_selected and closes the dialog (PlayerSelectionHandler). The dialog searches through its
// own view model, so the home screen's onSearch / onFilter have no field here.
// Also the row and the spacer the dialog's parts name (PlayerListItemRenderer, PlayerSearchContent).

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.playersearch.CustomPlayerTab
import app.playersearch.PlayerSearchContent
import app.playersearch.PlayerSearchHandlers
import app.playersearch.RecentPlayersTab
import app.playersearch.SearchResultsTab
import app.playersearch.ShortlistTab
import app.ui.actions.PlayerSelectionHandler
import app.weltefen.BaseDialog
import com.teldenia.football.R
import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import football.model.PlayerModel

@Composable
fun PlayerSearchDialog(
    onPlayerSelected: (PlayerModel) -> Unit,
    onSearch: (String) -> Unit,
    onFilter: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // hiltViewModel returns the view model of the nearest ViewModelStoreOwner, so the instance can
    // outlive a single showing of the dialog.
    val viewModel: PlayerSearchDialogViewModel = hiltViewModel()
    // Seeded with the current value so the first frame has data before the collector below runs.
    val uiState = remember { mutableStateOf(viewModel.players.value) }
    // Keyed on the view model, so collection restarts only for a different instance and is
    // cancelled when the dialog leaves composition.
    LaunchedEffect(viewModel) { viewModel.players.collect { uiState.value = it } }
    val tabs = listOf(SearchResultsTab, RecentPlayersTab, ShortlistTab, CustomPlayerTab)
    // Remembered without keys, so the chosen tab survives recompositions but starts on the first
    // tab each time the dialog opens.
    val selectedTab = remember { mutableStateOf(tabs.first()) }
    // Kind 0 resets the search when the dialog leaves composition.
    DisposableEffect(Unit) { PlayerSearchHandlers(viewModel, 0).invoke(this as Any) as DisposableEffectResult }
    BaseDialog(onDismiss = onDismiss) {
        // The selection handler is remembered against both callbacks, so either changing yields a
        // new handler. The two empty lambdas give PlayerSearchContent no-ops for its next two
        // callbacks.
        PlayerSearchContent(
            tabs, LocalConfiguration.current.screenWidthDp.dp, selectedTab,
            remember(onPlayerSelected, onDismiss) { PlayerSelectionHandler(onPlayerSelected, onDismiss) },
            {}, {}, onDismiss, uiState, viewModel,
        )
    }
}

/** A player row: a tap picks the player, the heart toggles the favourite, a custom player has a delete button. */
@Composable
fun PlayerItem(
    model: PlayerModel,
    openSceneState: (PlayerModel) -> Unit,
    onClickPlayer: () -> Unit,
    refreshPlayerState: (PlayerModel) -> Unit,
) {
    // clickable comes before padding, so the padded area is part of the row's tap target.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { openSceneState(model) }.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null name shows as an empty label.
        Text(model.playerName.orEmpty(), Modifier.weight(1f))
        // The heart and delete icons are their own IconButtons, which take their taps themselves
        // rather than leaving them to the row's clickable.
        IconButton(onClick = { refreshPlayerState(model) }) {
            Icon(if (model.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, stringResource(R.string.search_tab_favourites))
        }
        // Only players created by the user get the delete button.
        if (model.createdByUser) {
            IconButton(onClick = onClickPlayer) { Icon(Icons.Filled.Delete, stringResource(R.string.delete)) }
        }
    }
}

@Composable
fun SectionSpacer() {
    Spacer(modifier = Modifier.height(8.dp))
}
