// Stand-in for RevenueCat (com.revenuecat:purchases) PurchasesError / PurchasesErrorCode: the
// error values the billing stand-in reports (e.g. purchases not allowed: no store here).
package com.revenuecat.purchases

class PurchasesError @JvmOverloads constructor(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null,
) {
    val message: String = code.description

    override fun toString(): String =
        "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

/**
 * Only some of RevenueCat's error codes are declared here.
 */
enum class PurchasesErrorCode(val code: Int, val description: String) {
    UnknownError(0, "Unknown error."),
    PurchaseCancelledError(1, "Purchase was cancelled."),
    StoreProblemError(2, "There was a problem with the store."),
    PurchaseNotAllowedError(3, "The device or user is not allowed to make the purchase."),
    PurchaseInvalidError(4, "One or more of the arguments provided are invalid."),
    ProductNotAvailableForPurchaseError(5, "The product is not available for purchase."),
    NetworkError(10, "Error performing request."),
    ConfigurationError(23, "There is an issue with your configuration. Check the underlying error for more details."),
}
