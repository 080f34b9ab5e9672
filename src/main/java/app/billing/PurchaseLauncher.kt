/*
 * Wraps the purchase callback in a callbackFlow so callers collect a Result instead. Any error,
 * user cancellation included, emits a failure. A completed purchase emits success only if the
 * "Premium" entitlement is active; otherwise nothing is sent.
 */
package app.billing

import android.app.Activity
import android.util.Log
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Emits success only once the "Premium" entitlement is active.
internal fun <A : Activity> SubscriptionManager.launchPurchase(
    activity: A, purchasePackage: Package): Flow<Result<Unit>> = callbackFlow {
    // The purchase starts when collection begins, so each new collector launches another purchase.
    purchases.purchaseWith(
        PurchaseParams.Builder(activity, purchasePackage).build(),
        onError = { error, userCancelled ->
            Log.e(SubscriptionManager.TAG, "subscribe: ${error.message}")
            trySend(Result.failure(Throwable(error.message)))
        },
        onSuccess = { storeTransaction, customerInfo ->
            Log.d(SubscriptionManager.TAG, "subscribe: success")
            customerInfo.entitlements["Premium"]?.takeIf { it.isActive }
                ?.let {
                    Log.d(SubscriptionManager.TAG, "subscribe: isSubscribed")
                    trySend(Result.success(Unit))
                }
        }
    )
    // The flow never closes itself, so collectors must cancel it or take one value; callbackFlow
    // requires awaitClose to stay open.
    awaitClose { }
}
