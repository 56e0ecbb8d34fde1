// Stand-in for Google Mobile Ads' NativeAppInstallAdView class.
package com.google.android.gms.ads.formats;

/**
 * Every view getter returns null here; the real class pairs each with a setter.
 */
public class NativeAppInstallAdView {
    private Object bodyView;
    private Object callToActionView;
    private Object headlineView;
    private Object imageView;
    private Object mediaView;
    private Object priceView;
    private Object starRatingView;
    public Object getBodyView() { return bodyView; }
    public Object getCallToActionView() { return callToActionView; }
    public Object getHeadlineView() { return headlineView; }
    public Object getImageView() { return imageView; }
    public Object getMediaView() { return mediaView; }
    public Object getPriceView() { return priceView; }
    public Object getStarRatingView() { return starRatingView; }
}
