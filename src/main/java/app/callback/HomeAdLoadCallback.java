/*
 * Interstitial load callback that keeps the model's interstitialAd field in step with the latest
 * load attempt.
 */
package app.callback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.teldenia.football.viewmodel.HomeScreenViewModel;

public final class HomeAdLoadCallback extends InterstitialAdLoadCallback {
    public final HomeScreenViewModel model;

    public HomeAdLoadCallback(HomeScreenViewModel model) {
        this.model = model;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("admobError", "onAdFailedToLoad: " + adError);
        // Clearing the field on failure means a failed load leaves no earlier ad in place.
        this.model.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d(HomeScreenViewModel.TAG, "Ad was loaded");
        // The loaded ad replaces whatever the model held before.
        this.model.interstitialAd = interstitialAd;
    }
}
