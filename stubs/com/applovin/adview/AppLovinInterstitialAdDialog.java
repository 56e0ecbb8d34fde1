// Stand-in for AppLovin's AppLovinInterstitialAdDialog class.
package com.applovin.adview;

public class AppLovinInterstitialAdDialog {
    private com.applovin.sdk.AppLovinAdClickListener adClickListener;
    /**
     * The listener is only stored here, while AppLovin calls it on ad clicks.
     */
    public void setAdClickListener(com.applovin.sdk.AppLovinAdClickListener adClickListener) { this.adClickListener = adClickListener; }
}
