// Stand-in for Tencent GDT's PortraitADActivity activity.
package com.qq.e.ads;

public class PortraitADActivity {
}
