/*
 * Collects the subscription manager's loadOfferings flow into a MainActivitySubscriptionCollector
 * given 1; dataObserveJob feeds the same collector type with 0.
 */
package app.callback

import app.billing.loadOfferings
import app.billing.SubscriptionManager
import com.teldenia.football.viewmodel.MainActivityViewModel

internal suspend fun flowObserveJob(viewModel: MainActivityViewModel) {
    val source = viewModel.subscriptionRepository as SubscriptionManager
    source.loadOfferings()
        .collect(MainActivitySubscriptionCollector(viewModel, 1))
}
