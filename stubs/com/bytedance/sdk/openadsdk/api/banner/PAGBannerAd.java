// Stand-in for Pangle's PAGBannerAd class.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAd {
    private Object bannerView;
    public Object getBannerView() { return bannerView; }
}
