// Stand-in for Mintegral (MBridge)'s MBridgeIds class.
package com.mbridge.msdk.out;

public class MBridgeIds {
    private Object placementId;
    public Object getPlacementId() { return placementId; }
}
