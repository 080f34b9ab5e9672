// Stand-in for Google Mobile Ads SDK appopen.AppOpenAd: load() ends on the main looper with "no
// fill" unless MobileAds.setAdsFillForTest(true); a loaded ad's show() calls the content callbacks.
// Ad unit ids are kept as given.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;

public class AppOpenAd extends StandInAds.FullScreenAd {
    AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        StandInAds.completeLoad(context, adUnitId, adRequest, loadCallback, new AppOpenAd(adUnitId));
    }

    /**
     * The activity is ignored here; the real AppOpenAd shows the ad over that activity.
     */
    public void show(Activity activity) {
        present(null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
