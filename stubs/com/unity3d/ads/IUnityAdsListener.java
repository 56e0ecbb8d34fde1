// Stand-in for the com.unity3d ads SDK's IUnityAdsListener listener interface.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
