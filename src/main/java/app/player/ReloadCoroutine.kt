/*
 * Emits RootRoute.INSTANCE on the view model's events flow and suspends until emit returns;
 * ToggleAction's back action launches it.
 */
package app.player

import app.main.RootRoute
import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import kotlinx.coroutines.CoroutineScope

 suspend fun CoroutineScope.ReloadCoroutine( viewModel: PlayerDesignViewModel,) {
    viewModel.events.emit(RootRoute.INSTANCE)
}
