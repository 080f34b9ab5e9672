// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads) - not a class of
// the real SDK: shared plumbing of the ads stand-in. No ad network is reached: every load ends on
// the main looper with a "no fill" LoadAdError, unless a test calls
// MobileAds.setAdsFillForTest(true); then loads succeed and show() runs the content callbacks.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private static volatile Handler mainHandler;
    static volatile boolean fillForTest = false;

    private StandInAds() {
    }

    /** True when a test asked loads to succeed (MobileAds.setAdsFillForTest). */
    public static boolean loadsSucceed() {
        return fillForTest;
    }

    /** The error every load gets without the test hook. */
    public static LoadAdError noFill() {
        // Every failed load gets this same no-fill error, whereas the SDK's loads can also fail
        // with network, invalid-request or internal errors.
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null);
    }

    /** Always posts, so callbacks never run inside the caller's load/show call. */
    public static void postToMain(Runnable action) {
        postToMain(action, 0);
    }

    /** Posts after delayMillis of (looper) time. */
    public static void postToMain(Runnable action, long delayMillis) {
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (StandInAds.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                handler = mainHandler;
            }
        }
        handler.postDelayed(action, delayMillis);
    }

    /**
     * Checks a full-screen load's arguments as the SDK does, then completes the load through the
     * callback: loaded ad when the test hook is on, otherwise "no fill".
     */
    public static <T> void completeLoad(Context context, String adUnitId, AdRequest adRequest,
            final AdLoadCallback<T> callback, final T adIfFilled) {
        if (context == null || adUnitId == null || adRequest == null) {
            throw new IllegalArgumentException("Context, ad unit id and AdRequest cannot be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("loadCallback cannot be null.");
        }
        final boolean fill = loadsSucceed();
        // A "no fill" comes after a request's round trip (here 2 s of looper time), as from the
        // network: callers that retry on failure (HomeScreenViewModel's rewarded ad) then retry
        // at that pace instead of spinning the main looper.
        postToMain(() -> {
            if (fill) {
                callback.onAdLoaded(adIfFilled);
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        }, fill ? 0 : 2000);
    }

    /**
     * A loaded full-screen ad (the interstitial, rewarded and app-open stand-ins extend it): its
     * unit id, content callback and one-shot presentation.
     */
    public abstract static class FullScreenAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;
        private boolean shown;

        protected FullScreenAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Calls, on the main looper: showed, impression, the optional reward step, then dismissed.
         * A second show reports "already shown" through onAdFailedToShowFullScreenContent.
         */
        protected void present(final Runnable rewardStep) {
            final FullScreenContentCallback callback = this.callback;
            final boolean reused;
            synchronized (this) {
                reused = shown;
                shown = true;
            }
            postToMain(() -> {
                if (reused) {
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent(new AdError(
                                FullScreenContentCallback.ERROR_CODE_AD_REUSED,
                                "The ad has already been shown.", MobileAds.ERROR_DOMAIN));
                    }
                    return;
                }
                // No activity is started and nothing is drawn, so dismissal follows at once,
                // whereas a real full-screen ad stays up until the user closes it.
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (rewardStep != null) {
                    rewardStep.run();
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
