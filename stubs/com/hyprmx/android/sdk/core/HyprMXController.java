// Stand-in for HyprMX's HyprMXController class.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    private Object placementController;
    public Object getPlacementController() { return placementController; }
}
