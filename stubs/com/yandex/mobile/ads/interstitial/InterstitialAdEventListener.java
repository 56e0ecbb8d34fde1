// Stand-in for Yandex Mobile Ads' InterstitialAdEventListener listener interface.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
