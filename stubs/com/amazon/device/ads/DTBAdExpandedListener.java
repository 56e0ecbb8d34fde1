// Stand-in for Amazon Publisher Services' DTBAdExpandedListener listener interface.
package com.amazon.device.ads;

public interface DTBAdExpandedListener {
}
