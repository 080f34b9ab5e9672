package app.billing

import android.util.Log
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Emits the first available package of the current offering, or null when there is none.
internal fun SubscriptionManager.loadOfferings(): Flow<Result<Package?>> = callbackFlow {
    purchases.getOfferingsWith(
        onError = { error ->
            Log.e(SubscriptionManager.TAG, "getSubscriptionInfo: ${error.message}")
            trySend(Result.failure(Throwable(error.message)))
        },
        onSuccess = {
            trySend(Result.success(it.current?.availablePackages?.getOrNull(0)))
        }
    )
    // After its single result the flow never completes; collectors must cancel it or take only the
    // first value.
    awaitClose { }
}
