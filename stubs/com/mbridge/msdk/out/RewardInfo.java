// Stand-in for Mintegral (MBridge)'s RewardInfo class.
package com.mbridge.msdk.out;

public class RewardInfo {
    private Object rewardAmount;
    private Object rewardName;
    public Object getRewardAmount() { return rewardAmount; }
    public Object getRewardName() { return rewardName; }
}
