// Stand-in for Google Mobile Ads' UnifiedNativeAdView class.
package com.google.android.gms.ads.formats;

/**
 * Every view getter returns null; the real class has matching setters.
 */
public class UnifiedNativeAdView {
    private Object advertiserView;
    private Object bodyView;
    private Object callToActionView;
    private Object iconView;
    private Object starRatingView;
    private Object storeView;
    public Object getAdvertiserView() { return advertiserView; }
    public Object getBodyView() { return bodyView; }
    public Object getCallToActionView() { return callToActionView; }
    public Object getIconView() { return iconView; }
    public Object getStarRatingView() { return starRatingView; }
    public Object getStoreView() { return storeView; }
}
