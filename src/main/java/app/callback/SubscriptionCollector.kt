/*
 * Maps each subscription status to the view model's isLoading. emit forwards to
 * collectSubscription, which first waits for one onboardingShown value.
 */
package app.callback

import app.billing.SubscriptionStatus
import com.teldenia.football.viewmodel.MainActivityViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.ralraren.onboardingShown

class SubscriptionCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<SubscriptionStatus> {

    suspend fun collectSubscription(status: SubscriptionStatus) {
        val onboardingShown = viewModel.subscriptionOnboardingManager.onboardingShown.first()

        // The flag is true only when onboarding is unshown and the status is NOT_SUBSCRIBED. Shown
        // onboarding or any other status gives false.
        viewModel.isLoading.value = !(onboardingShown || status != SubscriptionStatus.NOT_SUBSCRIBED)
    }

    override suspend fun emit(value: SubscriptionStatus) {
        collectSubscription(value)
    }
}
