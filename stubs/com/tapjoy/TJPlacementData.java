// Stand-in for Tapjoy's TJPlacementData class.
package com.tapjoy;

public class TJPlacementData {
    private Object httpResponse;
    private Object placementName;
    private Object url;
    public Object getHttpResponse() { return httpResponse; }
    public Object getPlacementName() { return placementName; }
    public Object getUrl() { return url; }
}
