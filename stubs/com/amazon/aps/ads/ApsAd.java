// Stand-in for Amazon Publisher Services' ApsAd class.
package com.amazon.aps.ads;

public class ApsAd {
    private Object adRequest;
    private Object adView;
    private Object apsAdFormat;
    private Object apsAdRequest;
    private Object bidInfo;
    private Object pricePoint;
    private Object slotUuid;
    public Object getAdRequest() { return adRequest; }
    public Object getAdView() { return adView; }
    public Object getApsAdFormat() { return apsAdFormat; }
    public Object getApsAdRequest() { return apsAdRequest; }
    public Object getBidInfo() { return bidInfo; }
    public Object getPricePoint() { return pricePoint; }
    public Object getSlotUuid() { return slotUuid; }
}
