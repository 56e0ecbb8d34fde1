// Stand-in for Meta Audience Network's RewardedVideoAd class.
package com.facebook.ads;

public class RewardedVideoAd {
}
