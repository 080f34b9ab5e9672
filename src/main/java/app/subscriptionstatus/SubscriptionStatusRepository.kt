package app.subscriptionstatus

import app.billing.SubscriptionApi

/**
 * The subscription source as the subscription and shop view models (and the home screen) are
 * given it: a holder of the app's SubscriptionApi (the SubscriptionManager).
 */
class SubscriptionStatusRepository(@JvmField val subscriptionApi: SubscriptionApi)
