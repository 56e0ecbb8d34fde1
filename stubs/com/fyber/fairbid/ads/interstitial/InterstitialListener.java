// Stand-in for Fyber FairBid's InterstitialListener listener interface.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
