// Stand-in for Google Mobile Ads SDK rewarded.RewardedAd: load() ends on the main looper with "no
// fill" unless MobileAds.setAdsFillForTest(true); a loaded ad's show() calls the content callbacks
// and the OnUserEarnedRewardListener (reward: amount 1, type "reward"). Ad unit ids are kept as given.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;

public class RewardedAd extends StandInAds.FullScreenAd {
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

    RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        StandInAds.completeLoad(context, adUnitId, adRequest, loadCallback, new RewardedAd(adUnitId));
    }

    public RewardItem getRewardItem() {
        return reward;
    }

    /**
     * The activity is ignored here; the real RewardedAd shows the ad over it and reports the ad
     * unit's configured reward.
     */
    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        present(listener == null ? null : () -> listener.onUserEarnedReward(reward));
    }
}
