// Stand-in for Google Mobile Ads' MobileAds class.
package com.google.android.gms.ads;

public class MobileAds {
    private static final VersionInfo version = new VersionInfo(23, 6, 0);
    public static VersionInfo getVersion() { return version; }
}
