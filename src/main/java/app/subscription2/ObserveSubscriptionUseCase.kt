/*
 * Turns the subscription manager's status flow into a true/false flow. The api must be a
 * SubscriptionManager, otherwise the cast throws when invoke is called.
 */
package app.subscription2

import app.billing.SubscriptionApi
import app.billing.SubscriptionManager
import app.billing.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether the user is subscribed, as the view models observe it: true only while the
 * subscription manager reports SUBSCRIBED (UNKNOWN counts as not subscribed).
 */
class ObserveSubscriptionUseCase(private val subscriptionApi: SubscriptionApi) {
    operator fun invoke(): Flow<Boolean> =
        (subscriptionApi as SubscriptionManager).state.map { it == SubscriptionStatus.SUBSCRIBED }
}
