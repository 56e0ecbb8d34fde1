// Stand-in for Mintegral (MBridge)'s MBridgeSDK class.
package com.mbridge.msdk;

public class MBridgeSDK {
}
