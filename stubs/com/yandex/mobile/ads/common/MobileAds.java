// Stand-in for Yandex Mobile Ads' MobileAds class.
package com.yandex.mobile.ads.common;

public class MobileAds {
    private static final String libraryVersion = "7.4.0";
    public static String getLibraryVersion() { return libraryVersion; }
}
