package app.billing

/** The subscription source the view models are given; SubscriptionManager is the app's one. */
interface SubscriptionApi
