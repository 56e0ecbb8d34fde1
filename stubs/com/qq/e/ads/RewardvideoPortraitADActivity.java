// Stand-in for Tencent GDT's RewardvideoPortraitADActivity activity.
package com.qq.e.ads;

public class RewardvideoPortraitADActivity {
}
