// Stand-in for Google Mobile Ads' RewardedVideoAd class.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    private Object rewardedVideoAdListener;
    public Object getRewardedVideoAdListener() { return rewardedVideoAdListener; }
}
