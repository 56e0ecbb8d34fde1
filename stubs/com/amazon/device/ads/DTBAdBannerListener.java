// Stand-in for Amazon Publisher Services' DTBAdBannerListener listener interface.
package com.amazon.device.ads;

public interface DTBAdBannerListener {
}
