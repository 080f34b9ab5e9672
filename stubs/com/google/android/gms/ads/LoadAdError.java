// Stand-in for Google Mobile Ads SDK LoadAdError: the ads stand-in reports "no fill" (code 3) with it.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's LoadAdError, this one carries no ResponseInfo.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
