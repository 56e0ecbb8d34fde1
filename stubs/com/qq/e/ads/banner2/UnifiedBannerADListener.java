// Stand-in for Tencent GDT's UnifiedBannerADListener listener interface.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
