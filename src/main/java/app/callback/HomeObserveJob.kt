/*
 * Reaches the dark-mode flow by casting the use case and its repository to concrete types, then
 * collects it into HomeStateCollector with 1.
 */
package app.callback

import com.teldenia.football.viewmodel.HomeScreenViewModel
import app.domain.ObserveDarkModeUseCase
import app.data.DataHolder

class HomeObserveJob(val viewModel: HomeScreenViewModel) {
    suspend fun invoke() {
        val darkMode = ((viewModel.darkModeUseCase as ObserveDarkModeUseCase).repository as DataHolder).observeDarkMode()
        darkMode.collect(HomeStateCollector(viewModel, 1))
    }
}
