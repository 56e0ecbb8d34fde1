// Stand-in for Pangle's TTAdConfig class.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private Object appId;
    private Object data;
    public Object getAppId() { return appId; }
    public Object getData() { return data; }
}
