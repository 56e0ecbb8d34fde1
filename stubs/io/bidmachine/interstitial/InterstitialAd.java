// Stand-in for BidMachine's InterstitialAd class.
package io.bidmachine.interstitial;

public class InterstitialAd {
    private InterstitialListener listener;
    public void setListener(InterstitialListener listener) { this.listener = listener; }
}
