// Stand-in for RevenueCat (com.revenuecat:purchases) interfaces.ReceiveOfferingsCallback.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError

interface ReceiveOfferingsCallback {
    fun onReceived(offerings: Offerings)
    fun onError(error: PurchasesError)
}
