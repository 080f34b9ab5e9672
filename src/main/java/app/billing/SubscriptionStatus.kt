package app.billing

/** Whether the user holds the "Premium" entitlement; UNKNOWN until RevenueCat has answered. */
enum class SubscriptionStatus {
    UNKNOWN,
    SUBSCRIBED,
    NOT_SUBSCRIBED,
}
