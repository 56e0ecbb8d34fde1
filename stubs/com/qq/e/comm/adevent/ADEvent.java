// Stand-in for Tencent GDT's ADEvent class.
package com.qq.e.comm.adevent;

public class ADEvent {
    private Object type;
    public Object getType() { return type; }
}
