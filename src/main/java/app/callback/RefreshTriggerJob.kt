/*
 * Sends BuildRoute once through the home view model's refreshTrigger.
 */
package app.callback

import app.main.BuildRoute
import com.teldenia.football.viewmodel.HomeScreenViewModel

private suspend fun refreshTriggerJob(viewModel: HomeScreenViewModel) {
    viewModel.refreshTrigger.emit(BuildRoute)
}
