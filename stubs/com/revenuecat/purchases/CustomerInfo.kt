// Stand-in for RevenueCat (com.revenuecat:purchases) CustomerInfo / EntitlementInfos /
// EntitlementInfo: plain values built by the billing stand-in (no active entitlements unless a
// test set some through Purchases.setActiveEntitlementsForTest).
package com.revenuecat.purchases

import java.util.Date

data class CustomerInfo(
    val entitlements: EntitlementInfos,
    val originalAppUserId: String,
    val requestDate: Date,
    val firstSeen: Date,
) {
    /** Identifiers of the active entitlements. */
    val activeEntitlementIds: Set<String>
        get() = entitlements.active.keys
}

data class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }

    operator fun get(s: String): EntitlementInfo? = all[s]
}

/**
 * Only the id and the active flag exist here; RevenueCat's EntitlementInfo also has fields such as
 * expirationDate and productIdentifier.
 */
data class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
)
