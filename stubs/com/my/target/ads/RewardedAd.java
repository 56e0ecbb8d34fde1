// Stand-in for myTarget's RewardedAd class.
package com.my.target.ads;

public class RewardedAd {

    public interface RewardedAdListener {
    }
}
