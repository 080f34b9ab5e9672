/*
 * Forwards a player search dialog's items, enabled flag and callbacks unchanged to
 * PlayerSearchList, called on the given ColumnScope so the list lays out inside the caller's
 * Column, and keeps no state of its own.
 */
package app.playersearch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.search.PlayerSearchList
import football.model.PlayerModel

@Composable
fun DialogContentRenderer(
    scope: ColumnScope,
    items: List<PlayerModel>,
    enabled: Boolean,
    onItemClick: (PlayerModel) -> Unit,
    onQueryChange: (String) -> Unit,
    onPlayerClick: (PlayerModel) -> Unit,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    onClear: () -> Unit,
) = scope.PlayerSearchList(
    items = items,
    enabled = enabled,
    onItemClick = onItemClick,
    onQueryChange = onQueryChange,
    onPlayerClick = onPlayerClick,
    onRetry = onRetry,
    onCancel = onCancel,
    onClear = onClear,
)
