// Stand-in for Amazon Publisher Services' DTBFetchFactory class.
package com.amazon.device.ads;

public class DTBFetchFactory {
    private static Object instance;
    public static Object getInstance() { return instance; }
}
