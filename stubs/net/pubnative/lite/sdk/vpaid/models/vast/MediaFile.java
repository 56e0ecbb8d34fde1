// Stand-in for HyBid (PubNative)'s MediaFile class.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {
    private Object text;
    public Object getText() { return text; }
}
