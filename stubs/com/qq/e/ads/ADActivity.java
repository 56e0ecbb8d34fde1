// Stand-in for Tencent GDT's ADActivity activity.
package com.qq.e.ads;

public class ADActivity {
}
