// Stand-in for BidMachine's RewardedAd class.
package io.bidmachine.rewarded;

public class RewardedAd {
    private RewardedListener listener;
    public void setListener(RewardedListener listener) { this.listener = listener; }
}
