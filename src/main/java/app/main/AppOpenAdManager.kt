/*
 * Requests an app-open ad unless the user is subscribed, and republishes it as a flow.
 * loadAndShowAd wraps a main-thread load in the loading flag. The callback, given this manager,
 * fills adStateFlow, and adEvents passes on only its non-null values.
 */
package app.main

import android.content.Context
import app.billing.SubscriptionManager
import app.billing.SubscriptionStatus
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/**
 * Loads the app-open ad for users who are not subscribed. AppOpenAdLoadCallback puts the loaded ad
 * into adStateFlow, and MainActivity's appOpenAdLauncher shows each ad that adEvents delivers.
 */
class AppOpenAdManager(val scope: CoroutineScope, val subscriptionRepo: SubscriptionManager) {
    @JvmField
    val adStateFlow = MutableStateFlow<AppOpenAd?>(null)

    private val loading = MutableStateFlow(false)

    /** True while a load is under way, so a second start does not request another ad. */
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()

    /**
     * Because it is built on a StateFlow, a new collector gets the ad already held, if there is
     * one, at once.
     */
    val adEvents: Flow<AppOpenAd> = adStateFlow.filterNotNull()

    suspend fun loadAndShowAd(context: Context) {
        // Reads the status once per call; subscribed users leave without touching the loading
        // flag.
        if (subscriptionRepo.state.value == SubscriptionStatus.SUBSCRIBED) return
        loading.value = true
        try {
            // The ads SDK takes load requests on the main thread only.
            withContext(Dispatchers.Main) {
                AppOpenAd.load(context, AD_UNIT_ID, AdRequest.Builder().build(), AppOpenAdLoadCallback(this@AppOpenAdManager))
            }
        } finally {
            // The finally clears the flag even when the load throws or the coroutine is cancelled.
            loading.value = false
        }
    }

    companion object {
        const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
