// Stand-in for RevenueCat (com.revenuecat:purchases) PurchaseParams: holds the activity and the
// package a purchase is requested for (the billing stand-in never reaches a store).
package com.revenuecat.purchases

import android.app.Activity

class PurchaseParams(val builder: Builder) {
    val activity: Activity = builder.activity
    val packageToPurchase: Package = builder.packageToPurchase

    open class Builder(val activity: Activity, val packageToPurchase: Package) {
        open fun build(): PurchaseParams = PurchaseParams(this)
    }
}
