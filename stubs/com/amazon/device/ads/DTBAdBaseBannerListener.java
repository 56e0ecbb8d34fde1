// Stand-in for Amazon Publisher Services' DTBAdBaseBannerListener listener interface.
package com.amazon.device.ads;

public interface DTBAdBaseBannerListener {
}
