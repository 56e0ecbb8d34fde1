// Stand-in for Ogury's OguryInterstitialAd class.
package com.ogury.ad;

public class OguryInterstitialAd {
    private OguryInterstitialAdListener listener;
    public void setListener(OguryInterstitialAdListener listener) { this.listener = listener; }
}
