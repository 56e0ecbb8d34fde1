// Stand-in for FiveAd's FiveAdVideoRewardEventListener listener interface.
package com.five_corp.ad;

public interface FiveAdVideoRewardEventListener {
}
