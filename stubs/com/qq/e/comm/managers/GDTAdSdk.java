// Stand-in for Tencent GDT's GDTAdSdk class.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static Object gdtAdManger;
    public static Object getGDTAdManger() { return gdtAdManger; }
}
