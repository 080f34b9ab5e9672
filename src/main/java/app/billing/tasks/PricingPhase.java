/*
 * Copies one pricing phase from a JSON object; every key is optional, so a missing one yields an
 * empty string for text fields and 0 for numeric ones instead of an exception.
 */
package app.billing.tasks;

import org.json.JSONObject;

public final class PricingPhase {
    public final String billingPeriod;
    public final String priceCurrencyCode;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final int recurrenceMode;
    public final int billingCycleCount;

    public PricingPhase(JSONObject jsonObject) {
        this.billingPeriod = jsonObject.optString("billingPeriod");
        this.priceCurrencyCode = jsonObject.optString("priceCurrencyCode");
        this.formattedPrice = jsonObject.optString("formattedPrice");
        this.priceAmountMicros = jsonObject.optLong("priceAmountMicros");
        this.recurrenceMode = jsonObject.optInt("recurrenceMode");
        this.billingCycleCount = jsonObject.optInt("billingCycleCount");
    }
}
