/*
 * Casts the model's subscription source down to the concrete SubscriptionManager and collects its
 * offerings flow with a HomeScreenCollector. Either cast throws ClassCastException if the model
 * holds another implementation. The call suspends for as long as the flow keeps emitting.
 */
package app.callback

import app.billing.SubscriptionManager
import app.subscription.SubscriptionManagerHolder
import com.teldenia.football.viewmodel.HomeScreenViewModel

/**
 * Collects the subscription manager's offerings flow into the home screen
 */
class HomeScreenLoadCoroutine(
    private val model: HomeScreenViewModel
) {

    suspend operator fun invoke(){
        ((this.model.subscriptionManagerSource as SubscriptionManagerHolder)
            .subscriptionManager as SubscriptionManager)
            .loadOfferings()
            .collect(
                collector = HomeScreenCollector(
                    model = this.model
                )
            )
    }
}
