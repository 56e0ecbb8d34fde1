// Stand-in for Ogury Presage's PresageInterstitial class.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;
    public void setInterstitialCallback(PresageInterstitialCallback interstitialCallback) { this.interstitialCallback = interstitialCallback; }
}
