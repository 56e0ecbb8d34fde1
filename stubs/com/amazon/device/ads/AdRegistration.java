// Stand-in for Amazon Publisher Services' AdRegistration class.
package com.amazon.device.ads;

public class AdRegistration {
    private static Object appKey;
    private static final String version = "aps-android-9.10.2";
    public static Object getAppKey() { return appKey; }
    public static String getVersion() { return version; }
}
