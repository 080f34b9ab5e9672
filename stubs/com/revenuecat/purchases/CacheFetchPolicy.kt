// Stand-in for RevenueCat (com.revenuecat:purchases) CacheFetchPolicy: accepted for API
// compatibility; the billing stand-in has no server/cache, so every policy answers alike.
package com.revenuecat.purchases

enum class CacheFetchPolicy {
    CACHE_ONLY, FETCH_CURRENT, NOT_STALE_CACHED_OR_CURRENT, CACHED_OR_FETCHED;

    companion object {
        @JvmStatic
        fun default(): CacheFetchPolicy = CACHED_OR_FETCHED
    }
}
