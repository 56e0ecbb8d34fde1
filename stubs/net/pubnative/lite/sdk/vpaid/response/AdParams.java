// Stand-in for HyBid (PubNative)'s AdParams class.
package net.pubnative.lite.sdk.vpaid.response;

public class AdParams {
    private Object adParams;
    private Object endCardClicks;
    private Object videoClicks;
    private Object videoFileUrlsList;
    private Object videoRedirectUrl;
    public Object getAdParams() { return adParams; }
    public Object getEndCardClicks() { return endCardClicks; }
    public Object getVideoClicks() { return videoClicks; }
    public Object getVideoFileUrlsList() { return videoFileUrlsList; }
    public Object getVideoRedirectUrl() { return videoRedirectUrl; }
}
