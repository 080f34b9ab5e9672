package app.callback

import android.app.Activity
import app.subscription.SubscriptionServiceImpl
import app.billing.SubscriptionManager
import app.billing.launchPurchase
import com.revenuecat.purchases.Package
import com.teldenia.football.viewmodel.ShopViewModel

/**
 * Coroutine for making purchase
 */
class PurchasePackageCoroutine(
    private val model: ShopViewModel,
    private val activity: Activity,
    private val packageToBuy: Package
) {

    /**
     * The casts require a SubscriptionServiceImpl that holds a SubscriptionManager, otherwise
     * ClassCastException. Suspends until the purchase flow finishes, and each result goes to
     * ShopCollector.
     */
    suspend operator fun invoke(){
        // storing the subscription manager
        val manager = (this.model.shopRepository as SubscriptionServiceImpl)
            .subscriptionRepository as SubscriptionManager

        // generating the flow to start the purchase process
        val purchaseFlow = manager.launchPurchase(
            activity = this.activity,
            purchasePackage = this.packageToBuy
        )

        // invoking the execution of the flow collection
        purchaseFlow.collect(
            collector = ShopCollector(
                model = this.model
            )
        )
    }
}
