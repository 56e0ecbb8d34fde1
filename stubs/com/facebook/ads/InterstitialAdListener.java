// Stand-in for Meta Audience Network's InterstitialAdListener listener interface.
package com.facebook.ads;

public interface InterstitialAdListener {
}
