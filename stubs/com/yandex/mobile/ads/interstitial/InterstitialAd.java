// Stand-in for Yandex Mobile Ads' InterstitialAd class.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
    private Object info;
    private InterstitialAdEventListener adEventListener;
    public Object getInfo() { return info; }
    public void setAdEventListener(InterstitialAdEventListener adEventListener) { this.adEventListener = adEventListener; }
}
