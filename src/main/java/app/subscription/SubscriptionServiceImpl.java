/*
 * Keeps the SubscriptionApi passed at construction in a public final field; it adds no behaviour
 * of its own.
 */
package app.subscription;

import app.billing.SubscriptionApi;

public final class SubscriptionServiceImpl {
    public final SubscriptionApi subscriptionRepository;

    public SubscriptionServiceImpl(SubscriptionApi subscriptionRepository) {
        this.subscriptionRepository = subscriptionRepository;
    }
}
