// Stand-in for Google Mobile Ads SDK rewarded.RewardedAd: load() ends on the main looper with "no
// fill" unless MobileAds.setAdsFillForTest(true); a loaded ad's show() calls the content callbacks
// and the OnUserEarnedRewardListener (reward: amount 1, type "reward"). Ad unit ids are kept as given.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;

public abstract class RewardedAd {
    RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        if (context == null || adUnitId == null || adRequest == null) {
            throw new IllegalArgumentException("Context, ad unit id and AdRequest cannot be null.");
        }
        StandInAds.completeLoad(loadCallback, new Loaded(adUnitId));
    }

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract RewardItem getRewardItem();

    public abstract void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener);

    private static final class Loaded extends RewardedAd {
        private final String adUnitId;
        private final StandInAds.FullScreenPresentation presentation = new StandInAds.FullScreenPresentation();
        private final RewardItem reward = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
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
        public RewardItem getRewardItem() {
            return reward;
        }

        @Override
        public void show(Activity activity, final OnUserEarnedRewardListener listener) {
            presentation.show(callback, listener == null ? null : () -> listener.onUserEarnedReward(reward));
        }
    }
}
