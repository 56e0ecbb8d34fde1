// Stand-in for Amazon Publisher Services' DTBAdCallback listener interface.
package com.amazon.device.ads;

public interface DTBAdCallback {
}
