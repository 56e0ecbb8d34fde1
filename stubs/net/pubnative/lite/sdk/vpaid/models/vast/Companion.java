// Stand-in for HyBid (PubNative)'s Companion class.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Companion {
    private Object companionClickThrough;
    public Object getCompanionClickThrough() { return companionClickThrough; }
}
