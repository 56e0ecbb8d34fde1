// Stand-in for HyprMX's PlacementType class.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
