// Stand-in for Tencent GDT's LiteAbstractAD class.
package com.qq.e.ads;

public class LiteAbstractAD {
    private Object extraInfo;
    public Object getExtraInfo() { return extraInfo; }
}
