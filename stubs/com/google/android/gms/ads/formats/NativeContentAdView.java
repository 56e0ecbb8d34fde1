// Stand-in for Google Mobile Ads' NativeContentAdView class.
package com.google.android.gms.ads.formats;

/**
 * Every view getter returns null; the real class has matching setters.
 */
public class NativeContentAdView {
    private Object advertiserView;
    private Object bodyView;
    private Object callToActionView;
    private Object imageView;
    private Object logoView;
    private Object mediaView;
    public Object getAdvertiserView() { return advertiserView; }
    public Object getBodyView() { return bodyView; }
    public Object getCallToActionView() { return callToActionView; }
    public Object getImageView() { return imageView; }
    public Object getLogoView() { return logoView; }
    public Object getMediaView() { return mediaView; }
}
