/*
 * Turns a billing customer-info callback into a subscription state. On success it reads the
 * "Premium" entitlement, logs whether it is active, and writes SUBSCRIBED or NOT_SUBSCRIBED into
 * the owning SubscriptionManager's shared state flow. On error it only logs, and the state keeps
 * its previous value.
 */
package app.billing;

import android.util.Log;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CustomerInfoListener implements ReceiveCustomerInfoCallback {
    public final SubscriptionManager owner;

    public CustomerInfoListener(SubscriptionManager subscriptionManager) {
        this.owner = subscriptionManager;
    }

    @Override
    public final void onError(PurchasesError purchasesError) {
        Log.e(SubscriptionManager.TAG, "onError: " + purchasesError.getMessage());
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo) {
        String tag = SubscriptionManager.TAG;
        StringBuilder sb2 = new StringBuilder("onReceived: ");
        // The lookup returns null when the customer has no "Premium" entitlement, so the log shows
        // null rather than false in that case.
        EntitlementInfo entitlementInfo = customerInfo.getEntitlements().get("Premium");
        Log.d(tag, sb2.append(entitlementInfo != null ? Boolean.valueOf(entitlementInfo.isActive()) : null).toString());
        MutableStateFlow state = this.owner.state;
        EntitlementInfo premium = customerInfo.getEntitlements().get("Premium");
        // The entitlement is looked up again here; a missing entitlement and an inactive one both
        // give NOT_SUBSCRIBED.
        state.setValue(premium != null && premium.isActive() ? SubscriptionStatus.SUBSCRIBED : SubscriptionStatus.NOT_SUBSCRIBED);
    }
}
