// Stand-in for the com.unity3d ads SDK's UnityAdsLoadOptions class.
package com.unity3d.ads;

public class UnityAdsLoadOptions {
    private Object data;
    public Object getData() { return data; }
}
