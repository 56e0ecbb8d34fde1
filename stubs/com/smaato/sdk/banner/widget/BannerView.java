// Stand-in for Smaato's BannerView class.
package com.smaato.sdk.banner.widget;

/**
 * Both getters return null here.
 */
public class BannerView {
    private Object adSpaceId;
    private Object creativeId;
    public Object getAdSpaceId() { return adSpaceId; }
    public Object getCreativeId() { return creativeId; }
}
