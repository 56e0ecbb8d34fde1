// Stand-in for Yandex Mobile Ads' RewardedAdEventListener listener interface.
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
}
