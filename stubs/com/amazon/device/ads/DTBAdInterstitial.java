// Stand-in for Amazon Publisher Services' DTBAdInterstitial class.
package com.amazon.device.ads;

public class DTBAdInterstitial {
}
