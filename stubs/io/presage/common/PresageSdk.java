// Stand-in for Ogury Presage's PresageSdk class.
package io.presage.common;

public class PresageSdk {
    private static final String adsSdkVersion = "5.6.2";
    public static String getAdsSdkVersion() { return adsSdkVersion; }
}
