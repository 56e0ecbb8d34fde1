// Stand-in for Yandex Mobile Ads' RewardedAd class.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    private Object info;
    private RewardedAdEventListener adEventListener;
    public RewardedAdEventListener getAdEventListener() { return adEventListener; }
    public Object getInfo() { return info; }
    public void setAdEventListener(RewardedAdEventListener adEventListener) { this.adEventListener = adEventListener; }
}
