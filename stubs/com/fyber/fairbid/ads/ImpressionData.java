// Stand-in for Fyber FairBid's ImpressionData class.
package com.fyber.fairbid.ads;

/**
 * Every getter returns null here; the real SDK reports the shown impression's values.
 */
public class ImpressionData {
    private Object advertiserDomain;
    private Object campaignId;
    private Object creativeId;
    private Object netPayout;
    private Object placementType;
    private Object renderingSdk;
    private Object renderingSdkVersion;
    private Object variantId;
    public Object getAdvertiserDomain() { return advertiserDomain; }
    public Object getCampaignId() { return campaignId; }
    public Object getCreativeId() { return creativeId; }
    public Object getNetPayout() { return netPayout; }
    public Object getPlacementType() { return placementType; }
    public Object getRenderingSdk() { return renderingSdk; }
    public Object getRenderingSdkVersion() { return renderingSdkVersion; }
    public Object getVariantId() { return variantId; }
}
