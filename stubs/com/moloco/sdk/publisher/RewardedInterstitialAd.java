// Stand-in for Moloco's RewardedInterstitialAd class.
package com.moloco.sdk.publisher;

public class RewardedInterstitialAd {
}
