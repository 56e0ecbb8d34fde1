// Stand-in for BidMachine's InterstitialListener listener interface.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
