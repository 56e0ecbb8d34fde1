// Stand-in for Moloco's RewardedInterstitialAdShowListener listener interface.
package com.moloco.sdk.publisher;

public interface RewardedInterstitialAdShowListener {
}
