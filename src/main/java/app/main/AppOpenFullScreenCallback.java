/*
 * Logs each full-screen stage of an app-open ad (shown, dismissed, failed to show) under the
 * AppOpenAdManager tag; it holds no state and changes nothing else.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public AppOpenFullScreenCallback() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only the message is logged, not the error code.
        Log.d("AppOpenAdManager", "Ad failed to show: " + adError.getMessage());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
