/*
 * Turns a PlayerSearchDialogViewModel and a kind number into one callback, so a single class
 * stands in for several query and player handlers. invoke(Any) routes by kind to dispose
 * registration, the String overload or onPlayerPicked.
 */
package app.playersearch

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.viewModelScope
import com.teldenia.football.ui.components.player_search_dialog.PlayerSearchDialogViewModel
import football.model.PlayerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerSearchHandlers(
    private val model: PlayerSearchDialogViewModel,
    private val kind: Int,
) : (Any) -> Any {

    override fun invoke(p: Any): Any = when (kind) {
        // Returns the DisposableEffectResult, so kind 0 can serve as a DisposableEffect body that
        // calls reset when disposed.
        0 -> (p as DisposableEffectScope).onDispose { model.reset() }
        // The argument must match the type its kind expects, or the cast throws
        // ClassCastException.
        1, 2, 4, 5, 7, 8 -> invoke(p as String)
        else -> onPlayerPicked(p as PlayerModel)
    }

    fun invoke(query: String): Unit = when (kind) {
        4 -> { model.loadPlayer(query) }
        1 -> { model.loadPlayer(query) }
        7 -> { model.loadPlayer(query) }
        2 -> { launchWith(query) { model.searchPlayers(it) } }
        5 -> { launchWith(query) { model.loadPlayers(it) } }
        else -> { launchWith(query) { model.filterPlayers(it) } }
    }

    /**
     * crossinline lets block be called inside the launched coroutine; the work runs on
     * Dispatchers.IO and is cancelled when the ViewModel is cleared.
     */
    private inline fun launchWith(query: String, crossinline block: suspend (String) -> Unit) {
        model.viewModelScope.launch(Dispatchers.IO) { block(query) }
    }

    fun onPlayerPicked(player: PlayerModel): Unit = when (kind) {
        6 -> model.updatePlayerSelection(player, false)
        9 -> model.updatePlayerSelection(player, true)
        3 -> model.updatePlayerSelection(player, false)
        else -> {
            // The trailing Unit makes this branch match the declared Unit result instead of the
            // Job that launch returns.
            model.viewModelScope.launch { model.deselectPlayer(player) }
            Unit
        }
    }
}
