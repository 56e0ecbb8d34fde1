// Stand-in for FiveAd's FiveAdInterstitialEventListener listener interface.
package com.five_corp.ad;

public interface FiveAdInterstitialEventListener {
}
