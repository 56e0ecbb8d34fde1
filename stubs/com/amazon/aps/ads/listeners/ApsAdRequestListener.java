// Stand-in for Amazon Publisher Services' ApsAdRequestListener listener interface.
package com.amazon.aps.ads.listeners;

public interface ApsAdRequestListener {
}
