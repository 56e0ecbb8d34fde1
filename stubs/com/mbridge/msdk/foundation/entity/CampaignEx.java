// Stand-in for Mintegral (MBridge)'s CampaignEx class.
package com.mbridge.msdk.foundation.entity;

/**
 * Every getter returns null here, as no field is ever set; the real CampaignEx has setters.
 */
public class CampaignEx {
    private Object adType;
    private Object bannerHtml;
    private Object bannerUrl;
    private Object campaignUnitId;
    private Object clickURL;
    private Object creativeId;
    private Object endScreenUrl;
    private Object htmlUrl;
    private Object id;
    private Object linkType;
    private Object nativeVideoTrackingString;
    private Object packageName;
    private Object placementId;
    public Object getAdType() { return adType; }
    public Object getBannerHtml() { return bannerHtml; }
    public Object getBannerUrl() { return bannerUrl; }
    public Object getCampaignUnitId() { return campaignUnitId; }
    public Object getClickURL() { return clickURL; }
    public Object getCreativeId() { return creativeId; }
    public Object getEndScreenUrl() { return endScreenUrl; }
    public Object getHtmlUrl() { return htmlUrl; }
    public Object getId() { return id; }
    public Object getLinkType() { return linkType; }
    public Object getNativeVideoTrackingString() { return nativeVideoTrackingString; }
    public Object getPackageName() { return packageName; }
    public Object getPlacementId() { return placementId; }
}
