// Stand-in for Tencent GDT's RewardvideoLandscapeADActivity activity.
package com.qq.e.ads;

public class RewardvideoLandscapeADActivity {
}
