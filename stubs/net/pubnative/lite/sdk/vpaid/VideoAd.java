// Stand-in for HyBid (PubNative)'s VideoAd class.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    private Object rewarded;
    private VideoAdListener adListener;
    public Object isRewarded() { return rewarded; }
    public void setAdListener(VideoAdListener adListener) { this.adListener = adListener; }
}
