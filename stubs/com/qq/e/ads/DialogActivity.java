// Stand-in for Tencent GDT's DialogActivity activity.
package com.qq.e.ads;

public class DialogActivity {
}
