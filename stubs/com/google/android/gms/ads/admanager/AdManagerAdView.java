// Stand-in for Google Mobile Ads' AdManagerAdView class.
package com.google.android.gms.ads.admanager;

/**
 * setAdListener only stores it; no ad event ever reaches it here.
 */
public class AdManagerAdView {
    private com.google.android.gms.ads.AdListener adListener;
    private Object adUnitId;
    public com.google.android.gms.ads.AdListener getAdListener() { return adListener; }
    public Object getAdUnitId() { return adUnitId; }
    public void setAdListener(com.google.android.gms.ads.AdListener adListener) { this.adListener = adListener; }
}
