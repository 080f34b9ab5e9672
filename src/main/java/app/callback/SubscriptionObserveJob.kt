/*
 * Feeds every value of the subscription manager's state flow to a new SubscriptionCollector for
 * this view model.
 */
package app.callback

import app.billing.SubscriptionManager
import com.teldenia.football.viewmodel.MainActivityViewModel

internal suspend fun subscriptionObserveJob(viewModel: MainActivityViewModel) {
    val repository = viewModel.subscriptionRepository as SubscriptionManager
    repository.state.collect(SubscriptionCollector(viewModel))
}
