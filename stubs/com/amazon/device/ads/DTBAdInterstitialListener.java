// Stand-in for Amazon Publisher Services' DTBAdInterstitialListener listener interface.
package com.amazon.device.ads;

public interface DTBAdInterstitialListener {
}
