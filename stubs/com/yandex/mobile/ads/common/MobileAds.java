// Stand-in for Yandex Mobile Ads' MobileAds class.
package com.yandex.mobile.ads.common;

public class MobileAds {
    private static String libraryVersion;
    public static String getLibraryVersion() { return libraryVersion; }
}
