// Stand-in for HyBid (PubNative)'s StaticResource class.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    private Object creativeType;
    private Object text;
    public Object getCreativeType() { return creativeType; }
    public Object getText() { return text; }
}
