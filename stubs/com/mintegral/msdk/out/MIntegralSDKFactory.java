// Stand-in for Mintegral's MIntegralSDKFactory class.
package com.mintegral.msdk.out;

public class MIntegralSDKFactory {
    private static Object mIntegralSDK;
    public static Object getMIntegralSDK() { return mIntegralSDK; }
}
