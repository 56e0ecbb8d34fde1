// Stand-in for Amazon Publisher Services' DTBAdViewSupportClient class.
package com.amazon.device.ads;

public class DTBAdViewSupportClient {
}
