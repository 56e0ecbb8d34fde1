// Stand-in for Google Mobile Ads' FullScreenContentCallback callback base class.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {}
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdImpression() {}
    public void onAdShowedFullScreenContent() {}
}
