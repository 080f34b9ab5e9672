/*
 * Gets the legends flow from the use case and collects it into HomeStateCollector with 2,
 * suspending while the flow runs.
 */
package app.callback

import com.teldenia.football.viewmodel.HomeScreenViewModel

class HomeLoadJob(val viewModel: HomeScreenViewModel) {
    suspend fun invoke() {
        val legends = viewModel.observeLegendsUseCase.invoke()
        legends.collect(HomeStateCollector(viewModel, 2))
    }
}
