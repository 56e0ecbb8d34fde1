// Stand-in for Moloco's InterstitialAd class.
package com.moloco.sdk.publisher;

public class InterstitialAd {
}
