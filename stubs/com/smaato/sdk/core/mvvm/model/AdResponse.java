// Stand-in for Smaato's AdResponse class.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
    private Object clickTrackingUrls;
    private Object clickUrl;
    private Object imageUrl;
    private Object impressionTrackingUrls;
    private Object vastObject;
    public Object getClickTrackingUrls() { return clickTrackingUrls; }
    public Object getClickUrl() { return clickUrl; }
    public Object getImageUrl() { return imageUrl; }
    public Object getImpressionTrackingUrls() { return impressionTrackingUrls; }
    public Object getVastObject() { return vastObject; }
}
