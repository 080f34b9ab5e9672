// Stand-in for Google Mobile Ads SDK OnUserEarnedRewardListener: called by RewardedAd.show() of the stand-in.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
