/*
 * Collects the home view model's UI state, handing each emitted value to HomeStateCollector with
 * 3.
 */
package app.callback

import com.teldenia.football.viewmodel.HomeScreenViewModel

class HomeCollectJob(val viewModel: HomeScreenViewModel) {
    suspend fun invoke() {
        viewModel.uiState.collect(HomeStateCollector(viewModel, 3))
    }
}
