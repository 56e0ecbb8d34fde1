// Stand-in for AppLovin's AppLovinAdView class.
package com.applovin.adview;

public class AppLovinAdView {
    private Object adViewController;
    public Object getAdViewController() { return adViewController; }
}
