// Stand-in for Moloco's FullscreenAd class.
package com.moloco.sdk.publisher;

public class FullscreenAd {
    private AdShowListener adShowListener;
    public void setAdShowListener(AdShowListener adShowListener) { this.adShowListener = adShowListener; }
}
