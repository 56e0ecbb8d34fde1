// Stand-in for Amazon Publisher Services' DTBAdBaseInterstitialListener listener interface.
package com.amazon.device.ads;

public interface DTBAdBaseInterstitialListener {
}
