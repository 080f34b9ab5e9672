// The player search dialog's sections that PlayerSearchContent.kt
// and DialogContentRenderer.kt name. Each shows a search field (typing runs the tab's query
// callback) over its players, one PlayerListItemRenderer row each: a tap picks the player, the
// heart toggles the favourite, and a player the user made can be deleted.
package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.playersearch.PlayerListItemRenderer
import app.playersearch.PlayerSearchUiState
import app.playersearch.SearchActionRunner
import com.teldenia.football.R
import football.model.PlayerModel

/** Search results (or recent players) whose custom players can be deleted by id. */
@Composable
fun SearchResultsSection(
    items: List<PlayerModel>,
    isLoading: Boolean,
    onItemClick: (PlayerModel) -> Unit,
    onQueryChange: (String) -> Unit,
    onFavoriteClick: (PlayerModel) -> Unit,
    onDelete: (String) -> Unit,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    onClear: () -> Unit,
) = Column { PlayerResults(items, isLoading, onItemClick, onQueryChange, onFavoriteClick, onDelete, onClear) }

/** The favourites shortlist. */
@Composable
fun ColumnScope.PlayerSearchList(
    items: List<PlayerModel>,
    enabled: Boolean,
    onItemClick: (PlayerModel) -> Unit,
    onQueryChange: (String) -> Unit,
    onPlayerClick: (PlayerModel) -> Unit,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    onClear: () -> Unit,
) = PlayerResults(items, enabled, onItemClick, onQueryChange, onPlayerClick, {}, onClear)

/** A player of the user's own: the typed name is picked as a new player (SearchActionRunner). */
@Composable
fun CustomPlayerSection(
    state: PlayerSearchUiState,
    onItemClick: (PlayerModel) -> Unit,
    onDeselect: (PlayerModel) -> Unit,
    onClearSearch: () -> Unit,
    onDelete: (String) -> Unit,
    onClear: () -> Unit,
) = Column {
    // The typed name is remembered without a key, so it survives recomposition but starts empty
    // again when the section leaves composition.
    val name = remember { mutableStateOf("") }
    TextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.enter_player_name)) }, singleLine = true)
    // The runner gets the state holder itself rather than its text, so it can see what is typed
    // when the button is pressed. Its callback hands over an untyped value, and the cast throws if
    // that value is not a PlayerModel.
    Button(onClick = SearchActionRunner({ onItemClick(it as PlayerModel) }, name, onClearSearch, onClear, 0), Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.save))
    }
    // The user's own players are listed under the button, with onDeselect in the favourite-toggle
    // place of each row.
    PlayerRows(state.customPlayers, onItemClick, onDeselect, onDelete, onClear)
}

@Composable
private fun ColumnScope.PlayerResults(
    items: List<PlayerModel>,
    isLoading: Boolean,
    onItemClick: (PlayerModel) -> Unit,
    onQueryChange: (String) -> Unit,
    onFavoriteClick: (PlayerModel) -> Unit,
    onDelete: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The query text is held here, not by the caller, so the field shows what was typed whatever
    // the caller does with onQueryChange.
    val query = remember { mutableStateOf("") }
    TextField(
        query.value,
        {
            query.value = it
            // The field's own text is updated first, and then the same text is passed to the tab's
            // query callback, on every keystroke.
            onQueryChange(it)
        },
        Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.search)) },
        singleLine = true,
    )
    // The progress bar appears above the rows while loading, and the current rows stay visible
    // under it.
    if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
    // onDismiss is not used here; it is passed on to each row's renderer.
    PlayerRows(items, onItemClick, onFavoriteClick, onDelete, onDismiss)
}

@Composable
private fun ColumnScope.PlayerRows(
    items: List<PlayerModel>,
    onItemClick: (PlayerModel) -> Unit,
    onFavoriteClick: (PlayerModel) -> Unit,
    onDelete: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The context is read once here and passed to every row.
    val context = LocalContext.current
    // Weight with fill = false lets the list take at most the space left in the Column under the
    // field and shrink to fit when it has few rows. This needs ColumnScope, which is why these
    // functions extend it.
    LazyColumn(Modifier.weight(1f, fill = false)) {
        // Rows are created by count; each row gets the whole list and its index, and the delete
        // lambda reads items[index].playerId only when it is invoked.
        items(items.size) { index ->
            PlayerListItemRenderer(items, onItemClick, onDismiss, onFavoriteClick, { onDelete(items[index].playerId) }, context, index)
        }
    }
}
