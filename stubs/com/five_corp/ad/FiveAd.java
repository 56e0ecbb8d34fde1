// Stand-in for FiveAd's FiveAd class.
package com.five_corp.ad;

public class FiveAd {
    private static final String sdkSemanticVersion = "2.8.20240827";
    public static String getSdkSemanticVersion() { return sdkSemanticVersion; }
}
