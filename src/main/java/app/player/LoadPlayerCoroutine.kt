/*
 * Collects observeDarkMode() from the view model's colorSource and passes each value to
 * applySettings, suspending until that flow ends.
 */
package app.player

import com.teldenia.football.ui.screens.build.screens.player.PlayerDesignViewModel
import kotlinx.coroutines.CoroutineScope

 suspend fun CoroutineScope.LoadPlayerCoroutine( viewModel: PlayerDesignViewModel) {
     viewModel.colorSource.observeDarkMode().collect { viewModel.applySettings(it) }
}
