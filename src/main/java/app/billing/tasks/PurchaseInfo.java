/*
 * Copies a purchase token and order ID from the J and K fields of a y50 at construction;
 * getOrderId returns the stored value.
 */
package app.billing.tasks;

import com.google.android.gms.internal.ads.y50;

public final class PurchaseInfo
{
	public final String purchaseToken;
	public final String orderId;

	public PurchaseInfo (y50 paramsHolder)
	{
		this.purchaseToken = paramsHolder.J;
		this.orderId = paramsHolder.K;
	}

	/**
	 * Gets the orderId of this purchase
	 */
	public final String getOrderId()
	{
		return this.orderId;
	}
}
