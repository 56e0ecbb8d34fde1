// Stand-in for Tencent GDT's LandscapeADActivity activity.
package com.qq.e.ads;

public class LandscapeADActivity {
}
