// Stand-in for Amazon Publisher Services' DTBAdActivity activity.
package com.amazon.device.ads;

public class DTBAdActivity {
}
