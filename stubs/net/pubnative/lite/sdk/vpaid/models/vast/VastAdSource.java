// Stand-in for HyBid (PubNative)'s VastAdSource class.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VastAdSource {
    private Object creatives;
    public Object getCreatives() { return creatives; }
}
