// Stand-in for Tencent GDT's UnifiedBannerView class.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
