/*
 * Handles each subscription status from the flow by storing it in the model. Then, for users past
 * their first launch who are not subscribed, it waits half a second and emits the subscription
 * route on the model's event channel.
 */
package app.callback

import app.billing.SubscriptionStatus
import app.main.SubscriptionRoute
import com.teldenia.football.viewmodel.MainActivityViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStatusCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<SubscriptionStatus> {

    override suspend fun emit(value: SubscriptionStatus){
        handleSubscriptionStatus(value)
    }

    suspend fun handleSubscriptionStatus(userSubscriptionStatus: SubscriptionStatus) {

        println("userSubscriptionStatus: $userSubscriptionStatus")

        viewModel.statusState.value = userSubscriptionStatus

        val launchCount = this.viewModel.accountRepository.currentCount()

        // For example, a count of 3 with NOT_SUBSCRIBED gives false, so the route is emitted; a
        // count of 1 or any other status blocks it.
        val blockShowingStartAnimation =
            launchCount <= 1 || userSubscriptionStatus != SubscriptionStatus.NOT_SUBSCRIBED

        println("shouldShow: ${!blockShowingStartAnimation}")

        if (blockShowingStartAnimation) {
            return
        }

        delay(500)

        viewModel.eventChannel.emit(
            SubscriptionRoute.INSTANCE
        )

    }
}
