// Stand-in for Mintegral (MBridge)'s MBridgeSDKFactory class.
package com.mbridge.msdk.out;

public class MBridgeSDKFactory {
    private static Object mBridgeSDK;
    public static Object getMBridgeSDK() { return mBridgeSDK; }
}
