/*
 * Holds the shared RevenueCat client, fetched lazily on first use by the billing extensions, plus
 * a status flow starting at UNKNOWN.
 */
package app.billing

import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionManager : SubscriptionApi {
    internal val purchases by lazy {
        Purchases.sharedInstance
    }

    @JvmField
    val state = MutableStateFlow(SubscriptionStatus.UNKNOWN)

    companion object {
        @JvmField
        internal val TAG = SubscriptionManager::class.simpleName
    }
}
