// Stand-in for HyBid (PubNative)'s CreativeParams class.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    private Object creativeData;
    private Object environmentVars;
    public Object getCreativeData() { return creativeData; }
    public Object getEnvironmentVars() { return environmentVars; }
}
