// Stand-in for Tencent GDT's UnifiedInterstitialADListener listener interface.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
