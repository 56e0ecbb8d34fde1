// Stand-in for Ogury's OguryRewardedAd class.
package com.ogury.ad;

public class OguryRewardedAd {
    private OguryRewardedAdListener listener;
    public void setListener(OguryRewardedAdListener listener) { this.listener = listener; }
}
