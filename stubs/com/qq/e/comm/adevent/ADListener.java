// Stand-in for Tencent GDT's ADListener listener interface.
package com.qq.e.comm.adevent;

public interface ADListener {
}
