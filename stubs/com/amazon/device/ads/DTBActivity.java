// Stand-in for Amazon Publisher Services' DTBActivity activity.
package com.amazon.device.ads;

public class DTBActivity {
}
