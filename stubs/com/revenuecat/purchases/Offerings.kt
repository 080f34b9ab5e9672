// Stand-in for RevenueCat (com.revenuecat:purchases) Offerings / Offering / Package / PackageType:
// plain values; the billing stand-in serves a current offering of one package (no store).
package com.revenuecat.purchases

data class Offerings(
    val current: Offering?,
    val all: Map<String, Offering>,
) {
    fun getOffering(identifier: String): Offering? = all[identifier]

    operator fun get(identifier: String): Offering? = getOffering(identifier)
}

data class Offering(
    val identifier: String,
    val serverDescription: String,
    val availablePackages: List<Package>,
) {
    fun getPackage(identifier: String): Package =
        availablePackages.firstOrNull { it.identifier == identifier }
            ?: throw NoSuchElementException("No package with identifier $identifier")

    operator fun get(s: String): Package = getPackage(s)
}

/** A package of an offering; tests may build one to drive PurchaseParams. */
data class Package(
    val identifier: String,
    val packageType: PackageType,
    val offering: String,
)

enum class PackageType {
    UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY
}
