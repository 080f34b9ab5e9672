/*
 * Keeps the saved screen's isDarkMode in step with the repository by collecting its dark-mode
 * flow, after a cast to DataHolder, and copying each flag into screenState.
 */
package app.callback

import com.teldenia.football.viewmodel.SavedScreenViewModel
import kotlinx.coroutines.flow.update
import app.data.DataHolder

class SavedObserveJob(val viewModel: SavedScreenViewModel) {
    suspend fun invoke() {
        val darkMode = (viewModel.darkModeRepository as DataHolder).observeDarkMode()
        darkMode.collect { flag -> viewModel.screenState.update { it.copy(isDarkMode = flag) } }
    }
}
