// Stand-in for HyBid (PubNative)'s Wrapper class.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper {
    private Object creatives;
    private Object vastAdTagURI;
    public Object getCreatives() { return creatives; }
    public Object getVastAdTagURI() { return vastAdTagURI; }
}
