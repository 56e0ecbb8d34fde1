// Stand-in for Tencent GDT's APPStatus class.
package com.qq.e.comm.managers.status;

public class APPStatus {
    private Object appid;
    public Object getAPPID() { return appid; }
}
