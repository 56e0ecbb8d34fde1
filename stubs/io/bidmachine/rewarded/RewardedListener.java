// Stand-in for BidMachine's RewardedListener listener interface.
package io.bidmachine.rewarded;

public interface RewardedListener {
}
