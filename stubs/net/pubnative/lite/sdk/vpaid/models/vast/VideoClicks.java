// Stand-in for HyBid (PubNative)'s VideoClicks class.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {
    private Object clickThrough;
    public Object getClickThrough() { return clickThrough; }
}
