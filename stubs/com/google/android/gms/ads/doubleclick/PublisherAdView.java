// Stand-in for Google Mobile Ads' PublisherAdView class.
package com.google.android.gms.ads.doubleclick;

/**
 * setAdListener only stores it; no ad event ever reaches it here.
 */
public class PublisherAdView {
    private com.google.android.gms.ads.AdListener adListener;
    private String adUnitId;
    public com.google.android.gms.ads.AdListener getAdListener() { return adListener; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(com.google.android.gms.ads.AdListener adListener) { this.adListener = adListener; }
}
