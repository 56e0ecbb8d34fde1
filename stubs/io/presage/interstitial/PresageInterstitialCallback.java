// Stand-in for Ogury Presage's PresageInterstitialCallback listener interface.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
