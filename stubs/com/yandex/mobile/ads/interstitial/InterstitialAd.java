// Stand-in for Yandex Mobile Ads' InterstitialAd class.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
    private Object info;
    public Object getInfo() { return info; }
}
