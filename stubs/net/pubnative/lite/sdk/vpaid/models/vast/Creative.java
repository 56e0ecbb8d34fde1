// Stand-in for HyBid (PubNative)'s Creative class.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Creative {
    private Object companionAds;
    public Object getCompanionAds() { return companionAds; }
}
