// Stand-in for FiveAd's FiveAdLoadListener listener interface.
package com.five_corp.ad;

public interface FiveAdLoadListener {
}
