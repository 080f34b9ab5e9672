/*
 * Singleton destination given the pattern "subscription" for subscription.
 */
package app.main;

public final class SubscriptionRoute extends Route {
    public static final SubscriptionRoute INSTANCE = new SubscriptionRoute();

    public SubscriptionRoute() {
        super("subscription");
    }
}
