// Stand-in for FiveAd's FiveAdVideoReward class.
package com.five_corp.ad;

public class FiveAdVideoReward {
}
