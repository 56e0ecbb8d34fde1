// Stand-in for Pangle's PAGRewardItem class.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private Object rewardAmount;
    public Object getRewardAmount() { return rewardAmount; }
}
