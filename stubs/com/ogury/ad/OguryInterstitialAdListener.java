// Stand-in for Ogury's OguryInterstitialAdListener listener interface.
package com.ogury.ad;

public interface OguryInterstitialAdListener {
}
