// Stand-in for Google Mobile Ads' NativeAdView class.
package com.google.android.gms.ads.nativead;

/**
 * View getters return null; the real class has setters.
 */
public class NativeAdView {
    private Object bodyView;
    private Object headlineView;
    private Object imageView;
    private Object mediaView;
    private Object storeView;
    public Object getBodyView() { return bodyView; }
    public Object getHeadlineView() { return headlineView; }
    public Object getImageView() { return imageView; }
    public Object getMediaView() { return mediaView; }
    public Object getStoreView() { return storeView; }
}
