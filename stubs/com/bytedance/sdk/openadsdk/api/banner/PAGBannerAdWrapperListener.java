// Stand-in for Pangle's PAGBannerAdWrapperListener listener interface.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdWrapperListener {
}
