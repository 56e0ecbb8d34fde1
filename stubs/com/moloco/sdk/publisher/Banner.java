// Stand-in for Moloco's Banner class.
package com.moloco.sdk.publisher;

public class Banner {
    private BannerAdShowListener adShowListener;
    public void setAdShowListener(BannerAdShowListener adShowListener) { this.adShowListener = adShowListener; }
}
