// Stand-in for the mediation SDK's LevelPlayNativeAd class.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    private LevelPlayNativeAdListener listener;
    public void setListener(LevelPlayNativeAdListener listener) { this.listener = listener; }
}
