// Stand-in for Tencent GDT's LoadAdParams class.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
