// Stand-in for HyBid (PubNative)'s AdData class.
package net.pubnative.lite.sdk.models;

public class AdData {
    private Object js;
    private Object url;
    public Object getJS() { return js; }
    public Object getURL() { return url; }
}
