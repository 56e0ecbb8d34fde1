// Stand-in for Tencent GDT's ADEvent class.
package com.qq.e.comm.adevent;

public class ADEvent {
}
