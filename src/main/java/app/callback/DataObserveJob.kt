/*
 * Collects the repository's built model flow into a MainActivitySubscriptionCollector given 0,
 * suspending until that flow completes.
 */
package app.callback

import app.data.DataHolder
import com.teldenia.football.viewmodel.MainActivityViewModel

internal suspend fun dataObserveJob(viewModel: MainActivityViewModel) {
    val flow = (viewModel.repository as DataHolder).buildModel()
    flow.collect(MainActivitySubscriptionCollector(viewModel, 0))
}
