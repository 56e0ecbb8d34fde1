// Stand-in for HyBid (PubNative)'s Ad class.
package net.pubnative.lite.sdk.models;

public class Ad {
    private final java.util.Map<String, Object> assets = new java.util.HashMap<>();
    private final java.util.Map<String, Object> meta = new java.util.HashMap<>();
    private Object vast;
    private Object zoneId;
    private Object json;
    /**
     * Both maps stay empty, so every lookup gives null, unlike HyBid's parsed ad.
     */
    public Object getAsset(String type) { return assets.get(type); }
    public Object getMeta(String type) { return meta.get(type); }
    public Object getVast() { return vast; }
    public Object getZoneId() { return zoneId; }
    public Object toJson() { return json; }
}
