// Stand-in for FiveAd's FiveAdListener listener interface.
package com.five_corp.ad;

public interface FiveAdListener {
}
