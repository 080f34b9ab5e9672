package app.billing

import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.flow.MutableStateFlow

internal class SubscriptionManager : SubscriptionApi {
    /**
     * Read on first use, so Purchases must be configured before that.
     */
    internal val purchases by lazy {
        Purchases.sharedInstance
    }

    private val state = MutableStateFlow(SubscriptionStatus.UNKNOWN)

    companion object {
        internal val TAG = SubscriptionManager::class.simpleName
    }
}
