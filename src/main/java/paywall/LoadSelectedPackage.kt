/*
 * The offering flow is collected until it ends or the launching coroutine is cancelled. Every
 * successful result replaces the selected package, and every failure is logged.
 */
package paywall

import android.util.Log
import app.billing.SubscriptionManager
import app.billing.loadOfferings
import com.teldenia.football.ui.components.subscription.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Launched by SubscriptionViewModel at construction: loads the current offering's first package
 * and puts it in selectedPackage. A failure leaves the selected package unchanged and is only
 * logged.
 */
class LoadSelectedPackage(
    private val model: SubscriptionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository must be a SubscriptionManager, because loadOfferings is its extension;
        // any other type throws ClassCastException.
        val manager = model.subscriptionUseCase.repository as SubscriptionManager
        manager.loadOfferings().collect { result ->
            result.onSuccess { selected ->
                model.selectedPackage.update { selected }
            }
            // A Result is either a success or a failure, so exactly one of these two branches
            // runs.
            result.exceptionOrNull()?.let { error ->
                Log.e("StoreViewModel", "collectSubscriptionFlow: " + error.message)
            }
        }
    }
}
