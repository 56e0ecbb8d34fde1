// Stand-in for Amazon Publisher Services' DTBInterstitialActivity activity.
package com.amazon.device.ads;

public class DTBInterstitialActivity {
}
