// Stand-in for Meta Audience Network's DynamicLoaderFactory class.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static Object dynamicLoader;
    public static Object getDynamicLoader() { return dynamicLoader; }
}
