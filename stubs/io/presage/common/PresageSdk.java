// Stand-in for Ogury Presage's PresageSdk class.
package io.presage.common;

public class PresageSdk {
    private static String adsSdkVersion;
    public static String getAdsSdkVersion() { return adsSdkVersion; }
}
