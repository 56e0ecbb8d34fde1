// Stand-in for HyBid (PubNative)'s VideoAdListener callback base class.
package net.pubnative.lite.sdk.vpaid;

public abstract class VideoAdListener {
    public VideoAdListener() {}
}
