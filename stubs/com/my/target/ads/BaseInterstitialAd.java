// Stand-in for myTarget's BaseInterstitialAd class.
package com.my.target.ads;

public class BaseInterstitialAd {
}
