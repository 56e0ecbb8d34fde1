// Stand-in for Google Mobile Ads' AdListener callback base class.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {}
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
