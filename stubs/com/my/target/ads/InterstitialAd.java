// Stand-in for myTarget's InterstitialAd class.
package com.my.target.ads;

public class InterstitialAd {

    public interface InterstitialAdListener {
    }
}
