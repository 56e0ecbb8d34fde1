// Stand-in for Tencent GDT's RewardVideoAD class.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
    private Object rewardAdType;
    public Object getRewardAdType() { return rewardAdType; }

    public static class ADListenerAdapter {
    }
}
