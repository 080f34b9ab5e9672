// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads) MobileAds:
// initialize() completes on the main looper with no mediation adapters; no network is used.
// Holds the test hook that makes ad loads succeed.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        initialized = true;
        if (listener != null) {
            // The status map lists no adapters at all, whereas the SDK's map has an entry for each
            // adapter it initialized.
            final Map<String, AdapterStatus> adapters = Collections.emptyMap();
            StandInAds.postToMain(() -> listener.onInitializationComplete(() -> adapters));
        }
    }

    /** Whether initialize() has been called in this process. */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * FOR TESTS ONLY - app code must never call this.
     * true: later ad loads succeed (banner onAdLoaded, full-screen ads delivered to their load
     * callback, show() runs the content callbacks and the reward listener).
     * false (default): every load fails with LoadAdError code 3 "No fill.".
     */
    public static void setAdsFillForTest(boolean fill) {
        StandInAds.fillForTest = fill;
    }
}
