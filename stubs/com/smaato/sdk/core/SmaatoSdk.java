// Stand-in for Smaato's SmaatoSdk class.
package com.smaato.sdk.core;

public class SmaatoSdk {
    private static Object publisherId;
    public static Object getPublisherId() { return publisherId; }
}
