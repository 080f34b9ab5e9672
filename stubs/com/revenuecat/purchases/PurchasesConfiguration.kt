// Stand-in for RevenueCat (com.revenuecat:purchases) PurchasesConfiguration: only holds what it is
// given (context, API key, optional app user id); no store or network is used here.
package com.revenuecat.purchases

import android.content.Context

open class PurchasesConfiguration(builder: Builder) {
    val context: Context = builder.context
    val apiKey: String = builder.apiKey
    val appUserID: String? = builder.appUserID

    open class Builder(val context: Context, val apiKey: String) {
        internal var appUserID: String? = null

        fun appUserID(appUserID: String?): Builder = apply { this.appUserID = appUserID }

        open fun build(): PurchasesConfiguration = PurchasesConfiguration(this)
    }
}
