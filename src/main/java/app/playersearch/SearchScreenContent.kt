package app.playersearch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import football.model.PlayerModel

/**
 * Content of the player search dialog: the result list with its loading state and the
 * player, favorite, query and selection callbacks.
 */
@Composable
fun SearchScreenContent(
    modifier: Modifier,
    players: List<PlayerModel>,
    isLoading: Boolean,
    onPlayerClick: (PlayerModel) -> Unit,
    onFavoriteClick: (PlayerModel) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onSelectionChange: (Int) -> Unit,
    onRetry: () -> Unit,
    onClear: () -> Unit,
    onClose: () -> Unit,
) =
    PlayerEditFormWithContext(
        modifier = modifier,
        searchResults = players,
        isLoading = isLoading,
        onPlayerClick = onPlayerClick,
        onFavoriteClick = onFavoriteClick,
        onSearchQueryChange = onSearchQueryChange,
        onSelectionChange = onSelectionChange,
        onRetry = onRetry,
        onClear = onClear,
        onClose = onClose,
    )
