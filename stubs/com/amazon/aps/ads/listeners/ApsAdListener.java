// Stand-in for Amazon Publisher Services' ApsAdListener listener interface.
package com.amazon.aps.ads.listeners;

public interface ApsAdListener {
}
