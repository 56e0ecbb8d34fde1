// Stand-in for Meta Audience Network's AdSdkVersion class.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static String version;
}
