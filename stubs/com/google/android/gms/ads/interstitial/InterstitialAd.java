// Stand-in for Google Mobile Ads SDK interstitial.InterstitialAd: load() ends on the main looper
// with "no fill" unless MobileAds.setAdsFillForTest(true); a loaded ad's show() calls the content
// callbacks. Ad unit ids are kept as given.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd extends StandInAds.FullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        StandInAds.completeLoad(context, adUnitId, adRequest, loadCallback, new InterstitialAd(adUnitId));
    }

    /**
     * The activity is ignored here; the real InterstitialAd shows the ad over it.
     */
    public void show(Activity activity) {
        present(null);
    }
}
