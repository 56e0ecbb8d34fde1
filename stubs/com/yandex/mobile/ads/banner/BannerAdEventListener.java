// Stand-in for Yandex Mobile Ads' BannerAdEventListener listener interface.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
