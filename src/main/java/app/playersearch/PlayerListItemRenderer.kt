/*
 * Adapts one row of a lazy player list to PlayerItem, wiring its three callbacks to the caller's
 * handlers.
 */
package app.playersearch

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.card.PlayerItem
import football.model.PlayerModel

/**
 * index must lie within items or the lookup throws; opening a player's scene runs openOverlays
 * before onDismiss, and a click ignores the player and calls onRetry with the captured context.
 */
@Composable
fun LazyItemScope.PlayerListItemRenderer(
    items: List<PlayerModel>,
    openOverlays: (PlayerModel) -> Unit,
    onDismiss: () -> Unit,
    onOpenDrawer: (PlayerModel) -> Unit,
    onRetry: (Context) -> Unit,
    context: Context,
    index: Int,
) = PlayerItem(
    model = items[index],
    openSceneState = { player: PlayerModel ->
        openOverlays(player)
        onDismiss()
    },
    onClickPlayer = { onRetry(context) },
    refreshPlayerState = { player: PlayerModel -> onOpenDrawer(player) },
)
