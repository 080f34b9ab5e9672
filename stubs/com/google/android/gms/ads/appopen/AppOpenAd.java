// Stand-in for Google Mobile Ads SDK appopen.AppOpenAd: load() ends on the main looper with "no
// fill" unless MobileAds.setAdsFillForTest(true); a loaded ad's show() calls the content callbacks.
// Ad unit ids are kept as given.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class AppOpenAd {
    AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        if (context == null || adUnitId == null || adRequest == null) {
            throw new IllegalArgumentException("Context, ad unit id and AdRequest cannot be null.");
        }
        StandInAds.completeLoad(loadCallback, new Loaded(adUnitId));
    }

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    private static final class Loaded extends AppOpenAd {
        private final String adUnitId;
        private final StandInAds.FullScreenPresentation presentation = new StandInAds.FullScreenPresentation();
        private FullScreenContentCallback callback;

        Loaded(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            presentation.show(callback, null);
        }
    }
}
