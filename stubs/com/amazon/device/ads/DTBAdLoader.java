// Stand-in for Amazon Publisher Services' DTBAdLoader class.
package com.amazon.device.ads;

public class DTBAdLoader {
}
