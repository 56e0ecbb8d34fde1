// Stand-in for Ogury Presage's InterstitialActivity activity.
package io.presage.interstitial;

public class InterstitialActivity {
}
