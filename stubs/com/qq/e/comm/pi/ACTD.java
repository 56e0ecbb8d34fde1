// Stand-in for Tencent GDT's ACTD class.
package com.qq.e.comm.pi;

public class ACTD {
}
