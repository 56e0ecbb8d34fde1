// Stand-in for Yandex Mobile Ads' BannerAdView class.
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    private BannerAdEventListener bannerAdEventListener;
    public void setBannerAdEventListener(BannerAdEventListener bannerAdEventListener) { this.bannerAdEventListener = bannerAdEventListener; }
}
