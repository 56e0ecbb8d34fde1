// Stand-in for FiveAd's FiveAdViewEventListener listener interface.
package com.five_corp.ad;

public interface FiveAdViewEventListener {
}
