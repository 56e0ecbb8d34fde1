// Stand-in for Amazon Publisher Services' ApsInterstitialActivity activity.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
}
