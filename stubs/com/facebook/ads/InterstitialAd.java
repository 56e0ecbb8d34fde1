// Stand-in for Meta Audience Network's InterstitialAd class.
package com.facebook.ads;

public class InterstitialAd {
    private InterstitialAdListener adListener;
    public void setAdListener(InterstitialAdListener adListener) { this.adListener = adListener; }
}
