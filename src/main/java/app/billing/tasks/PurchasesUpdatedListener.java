package app.billing.tasks;

import java.util.List;

/**
 * Listener for the implementation to handle the update of purchases list.
 */
public interface PurchasesUpdatedListener
{
	/**
	 * Called when a purchase update is received.
	 * @param billingResult - result of the update.
	 * @param purchases list of updated purchases if present.
	 */
	void onPurchasesUpdated (BillingResult billingResult, List purchases);
}
