// Stand-in for HyBid (PubNative)'s VideoAdController class.
package net.pubnative.lite.sdk.vpaid;

public class VideoAdController {
    private Object adParams;
    public Object getAdParams() { return adParams; }
}
