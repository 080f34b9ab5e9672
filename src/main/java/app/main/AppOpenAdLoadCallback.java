/*
 * Receives the result of an app-open ad load for an AppOpenAdManager: a loaded ad is published
 * into the manager's adStateFlow, while a failure is only logged and leaves the flow as it was.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        super();
        this.owner = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("AppOpenAdManager", "Ad failed to load: " + error.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.owner.adStateFlow.setValue(ad);
    }
}
