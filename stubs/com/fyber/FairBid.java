// Stand-in for Fyber FairBid's FairBid class.
package com.fyber;

public class FairBid {
    private static boolean started;
    public static boolean assertStarted() { return started; }

    public static class AdsConfig {
        public Object appId;
        public Object store;
    }
}
