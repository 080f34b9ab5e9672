// Stand-in for Google Mobile Ads SDK rewarded.RewardItem.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    /** The value the real SDK uses when no reward is configured. */
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 0;
        }

        @Override
        public String getType() {
            return "";
        }
    };

    int getAmount();

    String getType();
}
