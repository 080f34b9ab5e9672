/*
 * Collects the purchase flow for as long as it emits. onSuccess runs once for each successful
 * result, and each failure is logged and shown, so a flow that emits two successes calls onSuccess
 * twice.
 */
package paywall

import android.app.Activity
import android.util.Log
import app.billing.SubscriptionManager
import app.billing.launchPurchase
import app.card.showToast
import com.revenuecat.purchases.Package
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by SubscriptionViewModel.purchase: runs the billing flow for the package and calls
 * onSuccess once the purchase made the user premium. A failure is logged and told in a toast.
 */
class PurchasePackage(
    private val model: SubscriptionViewModel,
    private val activity: Activity,
    private val packageToBuy: Package,
    private val onSuccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cast to SubscriptionManager because launchPurchase is its extension; a repository of
        // another type throws ClassCastException.
        val manager = model.billingManager.subscriptionRepository as SubscriptionManager
        manager.launchPurchase(activity, packageToBuy).collect { result ->
            result.onSuccess { onSuccess() }
            result.exceptionOrNull()?.let { error ->
                Log.e("StoreViewModel", "purchase: " + error.message)
                // The toast uses the same activity the purchase was launched from.
                showToast(activity, error.message)
            }
        }
    }
}
