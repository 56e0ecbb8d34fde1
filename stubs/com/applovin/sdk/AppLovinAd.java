// Stand-in for AppLovin's AppLovinAd class.
package com.applovin.sdk;

public class AppLovinAd {
    private Object adIdNumber;
    private Object size;
    private AppLovinAdType type;
    private Object zoneId;
    private boolean videoAd;
    public Object getAdIdNumber() { return adIdNumber; }
    public Object getSize() { return size; }
    public AppLovinAdType getType() { return type; }
    public Object getZoneId() { return zoneId; }
    public boolean isVideoAd() { return videoAd; }
}
