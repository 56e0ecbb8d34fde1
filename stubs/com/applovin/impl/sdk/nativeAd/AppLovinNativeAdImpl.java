// Stand-in for AppLovin's AppLovinNativeAdImpl class.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    private Object iconUri;
    private Object mainImageUri;
    private AppLovinNativeAdEventListener eventListener;
    public Object getIconUri() { return iconUri; }
    public Object getMainImageUri() { return mainImageUri; }
    public void setEventListener(AppLovinNativeAdEventListener eventListener) { this.eventListener = eventListener; }
}
