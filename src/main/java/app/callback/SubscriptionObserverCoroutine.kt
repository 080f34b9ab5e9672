/*
 * Casts the activity model's subscription repository to SubscriptionManager and collects its state
 * flow with a SubscriptionStatusCollector bound to the same model, suspending while the flow
 * emits.
 */
package app.callback

import app.billing.SubscriptionManager
import com.teldenia.football.viewmodel.MainActivityViewModel

class SubscriptionObserverCoroutine(
    private val model: MainActivityViewModel
) {

    suspend operator fun invoke(){

        val manager = this.model.subscriptionRepository as SubscriptionManager

        manager.state
            .collect(
                collector = SubscriptionStatusCollector(
                    viewModel = this.model
                )
            )
    }
}
