// Stand-in for Amazon Publisher Services' DTBAdView class.
package com.amazon.device.ads;

public class DTBAdView {
}
