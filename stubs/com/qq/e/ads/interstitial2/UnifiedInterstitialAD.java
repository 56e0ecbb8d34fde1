// Stand-in for Tencent GDT's UnifiedInterstitialAD class.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    private Object ext;
    public Object getExt() { return ext; }
}
