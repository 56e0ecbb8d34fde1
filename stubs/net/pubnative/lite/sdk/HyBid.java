// Stand-in for HyBid (PubNative)'s HyBid class.
package net.pubnative.lite.sdk;

public class HyBid {
    private static Object appToken;
    public static Object getAppToken() { return appToken; }
}
