// Stand-in for FiveAd's FiveAd class.
package com.five_corp.ad;

public class FiveAd {
    private static String sdkSemanticVersion;
    public static String getSdkSemanticVersion() { return sdkSemanticVersion; }
}
