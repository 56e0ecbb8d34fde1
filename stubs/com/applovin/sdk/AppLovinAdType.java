// Stand-in for AppLovin's AppLovinAdType enum.
package com.applovin.sdk;

public enum AppLovinAdType {
    INCENTIVIZED
}
