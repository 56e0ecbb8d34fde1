// Stand-in for Amazon Publisher Services' DTBAdListener listener interface.
package com.amazon.device.ads;

public interface DTBAdListener {
}
