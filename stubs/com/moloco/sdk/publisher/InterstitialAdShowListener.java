// Stand-in for Moloco's InterstitialAdShowListener listener interface.
package com.moloco.sdk.publisher;

public interface InterstitialAdShowListener {
}
