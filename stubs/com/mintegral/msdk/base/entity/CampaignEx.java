// Stand-in for Mintegral's CampaignEx class.
package com.mintegral.msdk.base.entity;

/**
 * Getters return null here; the real CampaignEx has setters.
 */
public class CampaignEx {
    private Object adType;
    private Object advId;
    private Object clickURL;
    private Object id;
    private Object imageUrl;
    private Object linkType;
    private Object nativeVideoTrackingString;
    public Object getAdType() { return adType; }
    public Object getAdvId() { return advId; }
    public Object getClickURL() { return clickURL; }
    public Object getId() { return id; }
    public Object getImageUrl() { return imageUrl; }
    public Object getLinkType() { return linkType; }
    public Object getNativeVideoTrackingString() { return nativeVideoTrackingString; }
}
