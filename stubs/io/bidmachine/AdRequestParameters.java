// Stand-in for BidMachine's AdRequestParameters class.
package io.bidmachine;

public class AdRequestParameters {
    private AdsType adsType;
    private Object placementId;
    public AdsType getAdsType() { return adsType; }
    public Object getPlacementId() { return placementId; }
}
