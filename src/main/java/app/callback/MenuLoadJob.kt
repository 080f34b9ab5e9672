/*
 * Gets the subscription flow from the use case and collects it into MenuCollector with 1,
 * suspending while the flow runs.
 */
package app.callback

import com.teldenia.football.viewmodel.MenuViewModel

class MenuLoadJob(val viewModel: MenuViewModel) {
    suspend fun invoke() {
        val legends = viewModel.observeUserSubscribedUseCase.invoke()
        legends.collect(MenuCollector(viewModel, 1))
    }
}
