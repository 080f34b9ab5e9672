// Stand-in for RevenueCat (com.revenuecat:purchases) Purchases. Billing is a service that is not
// run here: this stand-in never talks to a store or the network. It always answers UNPAID
// (customer info without active entitlements, purchases of the current offering's one package
// failing with a PurchasesError), unless a test marks entitlements active through
// setActiveEntitlementsForTest.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date
import java.util.UUID

class Purchases private constructor(
    val configuration: PurchasesConfiguration,
) {
    /** The configured app user id, or an anonymous id made once per configuration. */
    val appUserID: String =
        configuration.appUserID ?: "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")

    /**
     * This is the time this instance was built, not the date RevenueCat's server first saw the
     * user, so every configure call resets it.
     */
    private val firstSeen = Date()

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        getCustomerInfo(CacheFetchPolicy.default(), callback)
    }

    /** Every fetch policy gives the same answer: the stand-in has no server and no cache to differ. */
    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        log(LogLevel.DEBUG, "getCustomerInfo($fetchPolicy)")
        val info = currentCustomerInfo()
        dispatch { callback.onReceived(info) }
    }

    /** The current offering holds one monthly package, which purchase then refuses (no store). */
    fun getOfferings(listener: ReceiveOfferingsCallback) {
        log(LogLevel.DEBUG, "getOfferings")
        val current = Offering(
            identifier = "default",
            serverDescription = "stand-in offering without a store",
            availablePackages = listOf(Package("\$rc_monthly", PackageType.MONTHLY, "default")),
        )
        val offerings = Offerings(current = current, all = mapOf(current.identifier to current))
        dispatch { listener.onReceived(offerings) }
    }

    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        val pkg = purchaseParams.packageToPurchase
        log(LogLevel.DEBUG, "purchase(${pkg.identifier})")
        if (testActiveEntitlements.isEmpty()) {
            val error = PurchasesError(
                PurchasesErrorCode.PurchaseNotAllowedError,
                "Billing is not available: no store is connected in this build.",
            )
            log(LogLevel.ERROR, "purchase failed: ${error.message}")
            dispatch { callback.onError(error, false) }
            return
        }
        // Test-only path: entitlements were marked active by a test, so the purchase completes
        // locally with a transaction for the requested package.
        val transaction = StoreTransaction(
            orderId = null,
            productIds = listOf(pkg.identifier),
            purchaseTime = System.currentTimeMillis(),
            purchaseToken = UUID.randomUUID().toString(),
        )
        val info = currentCustomerInfo()
        dispatch { callback.onCompleted(transaction, info) }
    }

    private fun currentCustomerInfo(): CustomerInfo {
        val active = testActiveEntitlements
        // Only active ids become entries, so all never holds an inactive entitlement, unlike
        // RevenueCat, where all also lists expired ones.
        val all = active.associateWith { EntitlementInfo(identifier = it, isActive = true) }
        return CustomerInfo(
            entitlements = EntitlementInfos(all),
            originalAppUserId = appUserID,
            requestDate = Date(),
            firstSeen = firstSeen,
        )
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @Volatile
        private var instance: Purchases? = null

        @Volatile
        private var testActiveEntitlements: Set<String> = emptySet()

        @JvmStatic
        @Volatile
        var logLevel: LogLevel = LogLevel.INFO

        @JvmStatic
        val isConfigured: Boolean
            get() = instance != null

        /** Throws like the real library when configure has not run yet. */
        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases {
            if (instance != null) {
                log(LogLevel.WARN, "Purchases instance already set. Did you mean to configure two Purchases objects?")
            }
            return Purchases(configuration).also {
                instance = it
                log(LogLevel.DEBUG, "configured (stand-in, no store), appUserID=${it.appUserID}")
            }
        }

        /**
         * FOR TESTS ONLY - app code must never call this.
         * Marks the given entitlement ids (e.g. setOf("Premium")) as active for every later
         * getCustomerInfo/purchase answer, and lets purchases succeed. An empty set restores the
         * default UNPAID behaviour.
         */
        @JvmStatic
        fun setActiveEntitlementsForTest(entitlementIds: Set<String>) {
            testActiveEntitlements = entitlementIds.toSet()
        }

        /** Runs at once on the main thread, otherwise posts to the main looper (as RevenueCat does). */
        internal fun dispatch(action: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
        }

        internal fun log(level: LogLevel, message: String) {
            if (level.ordinal < logLevel.ordinal) return
            val tag = "[Purchases] - ${level.name}"
            when (level) {
                LogLevel.VERBOSE -> Log.v(tag, message)
                LogLevel.DEBUG -> Log.d(tag, message)
                LogLevel.INFO -> Log.i(tag, message)
                LogLevel.WARN -> Log.w(tag, message)
                LogLevel.ERROR -> Log.e(tag, message)
            }
        }
    }
}
