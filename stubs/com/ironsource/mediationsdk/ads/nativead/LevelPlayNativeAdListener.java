// Stand-in for the mediation SDK's LevelPlayNativeAdListener listener interface.
package com.ironsource.mediationsdk.ads.nativead;

public interface LevelPlayNativeAdListener {
}
