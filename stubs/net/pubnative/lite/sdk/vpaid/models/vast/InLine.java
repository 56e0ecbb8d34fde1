// Stand-in for HyBid (PubNative)'s InLine class.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class InLine {
    private Object creatives;
    public Object getCreatives() { return creatives; }
}
