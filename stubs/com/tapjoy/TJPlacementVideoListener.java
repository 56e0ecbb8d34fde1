// Stand-in for Tapjoy's TJPlacementVideoListener listener interface.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
