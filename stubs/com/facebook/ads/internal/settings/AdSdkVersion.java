// Stand-in for Meta Audience Network's AdSdkVersion class.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static final String version = "6.17.0";
}
