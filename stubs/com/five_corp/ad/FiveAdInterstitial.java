// Stand-in for FiveAd's FiveAdInterstitial class.
package com.five_corp.ad;

public class FiveAdInterstitial {
}
