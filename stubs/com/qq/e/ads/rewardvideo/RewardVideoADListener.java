// Stand-in for Tencent GDT's RewardVideoADListener listener interface.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
