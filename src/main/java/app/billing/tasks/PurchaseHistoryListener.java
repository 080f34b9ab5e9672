package app.billing.tasks;

import java.util.List;

/**
 * Interface for receiving the results of purchase history requests.
 */
public interface PurchaseHistoryListener
{
	/**
	 * Called when a purchase history request is finished.
	 * @param billingResult - result of the request.
	 * @param purchaseHistory - list of returned records.
	 */
	void onPurchaseHistoryResponse (BillingResult billingResult, List purchaseHistory);
}
