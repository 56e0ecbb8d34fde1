// Stand-in for Chartboost's Chartboost class.
package com.chartboost.sdk;

public class Chartboost {
    private static ChartboostDelegate delegate;
    private static boolean webViewEnabled;
    public static ChartboostDelegate getDelegate() { return delegate; }
    public static boolean isWebViewEnabled() { return webViewEnabled; }
    /**
     * The delegate is only stored here, while Chartboost calls it on ad events.
     */
    public static void setDelegate(ChartboostDelegate delegate) { Chartboost.delegate = delegate; }
}
