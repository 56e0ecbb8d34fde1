// Stand-in for Pangle's BannerExpressView class.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

public class BannerExpressView {
    private com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener expressInteractionListener;
    public void setExpressInteractionListener(com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener expressInteractionListener) { this.expressInteractionListener = expressInteractionListener; }
}
