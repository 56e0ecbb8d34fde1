// Stand-in for Amazon Publisher Services' DTBAdResponse class.
package com.amazon.device.ads;

public class DTBAdResponse {
    private final java.util.Map<DTBAdSize, String> pricePoints = new java.util.HashMap<>();
    private Object dtbAds;
    private Object impressionUrl;
    private Object renderingBundle;
    private Object renderingMap;
    public Object getDTBAds() { return dtbAds; }
    public Object getImpressionUrl() { return impressionUrl; }
    /**
     * Always null here, since nothing fills the map, unlike APS.
     */
    public String getPricePoints(DTBAdSize size) { return pricePoints.get(size); }
    public Object getRenderingBundle() { return renderingBundle; }
    public Object getRenderingMap() { return renderingMap; }
}
