// Stand-in for RevenueCat (com.revenuecat:purchases) models.StoreTransaction: only made by the
// billing stand-in when a test has marked entitlements active (no real store transaction exists).
package com.revenuecat.purchases.models

data class StoreTransaction(
    val orderId: String?,
    val productIds: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
)
