// Stand-in for AppLovin's AppLovinAdClickListener listener interface.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
