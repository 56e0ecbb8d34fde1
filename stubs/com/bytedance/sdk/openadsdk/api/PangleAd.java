// Stand-in for Pangle's PangleAd class.
package com.bytedance.sdk.openadsdk.api;

public class PangleAd {
    private Object mediaExtraInfo;
    public Object getMediaExtraInfo() { return mediaExtraInfo; }
}
