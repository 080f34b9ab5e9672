package app.callback

import app.billing.OfferingsLoader
import app.billing.SubscriptionManager
import com.teldenia.football.viewmodel.MainActivityViewModel
import kotlinx.coroutines.flow.channelFlow

private suspend fun flowObserveJob(viewModel: MainActivityViewModel) {
    val source = viewModel.subscriptionRepository as SubscriptionManager
    // channelFlow is cold, so OfferingsLoader runs only once collection starts.
    channelFlow(OfferingsLoader(source))
        .collect(MainActivitySubscriptionCollector(viewModel, 1))
}
