// Stand-in for Fyber FairBid's Interstitial class.
package com.fyber.fairbid.ads;

/**
 * Only stores the listener; unlike the SDK, nothing calls it back.
 */
public class Interstitial {
    private static com.fyber.fairbid.ads.interstitial.InterstitialListener interstitialListener;
    public static void setInterstitialListener(com.fyber.fairbid.ads.interstitial.InterstitialListener interstitialListener) { Interstitial.interstitialListener = interstitialListener; }
}
