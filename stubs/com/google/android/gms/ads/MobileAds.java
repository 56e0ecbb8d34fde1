// Stand-in for Google Mobile Ads' MobileAds class.
package com.google.android.gms.ads;

public class MobileAds {
    private static VersionInfo version;
    public static VersionInfo getVersion() { return version; }
}
