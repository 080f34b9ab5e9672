/*
 * Collects the repository's dark-mode flow into MenuCollector with 0; the cast throws if the
 * repository is not a DataHolder.
 */
package app.callback

import com.teldenia.football.viewmodel.MenuViewModel
import app.data.DataHolder

class MenuObserveJob(val viewModel: MenuViewModel) {
    suspend fun invoke() {
        val darkMode = (viewModel.darkModeRepository as DataHolder).observeDarkMode()
        darkMode.collect(MenuCollector(viewModel, 0))
    }
}
