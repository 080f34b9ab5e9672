package app.billing.tasks;

import java.util.List;

/**
 * Listener to receive the results of sku details requests.
 */
public interface SkuDetailsListener
{

	/**
	 * Called at the end of a sku details request.
	 *
	 * @param billingResult is the result of the query.
	 * @param skuDetailsList is the received list.
	 */
	void onSkuDetailsResponse (BillingResult billingResult, List skuDetailsList);
}
