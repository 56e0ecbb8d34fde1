// Stand-in for InMobi's AdResponse class.
package com.inmobi.media.ads.network.common.model;

public class AdResponse {
    private Object adSets;
    private Object placementId;
    public Object getAdSets() { return adSets; }
    public Object getPlacementId() { return placementId; }
}
