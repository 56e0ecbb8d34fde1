// Stand-in for Meta Audience Network's RewardedVideoAdListener listener interface.
package com.facebook.ads;

public interface RewardedVideoAdListener {
}
