// Stand-in for AppLovin's AppLovinNativeAdEventListener listener interface.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
