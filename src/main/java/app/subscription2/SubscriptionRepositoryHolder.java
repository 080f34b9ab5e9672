/*
 * Holds a SubscriptionApi for later use; the constructor throws on null and names the parameter
 * subscriptionRepository in the error.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;
import app.billing.SubscriptionApi;

public final class SubscriptionRepositoryHolder {
    public final SubscriptionApi repository;

    public SubscriptionRepositoryHolder(SubscriptionApi subscriptionApi) {
        Intrinsics.checkNotNullParameter(subscriptionApi, "subscriptionRepository");
        this.repository = subscriptionApi;
    }
}
