// Stand-in for the com.unity3d ads SDK's UnityAds class.
package com.unity3d.ads;

public class UnityAds {
    private static final java.util.Set<IUnityAdsListener> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();
    private static IUnityAdsListener listener;
    /**
     * Fixed here; the real SDK reports its own linked version.
     */
    private static final String version = "4.12.2";
    public static void addListener(IUnityAdsListener listener) { listeners.add(listener); }
    public static void removeListener(IUnityAdsListener listener) { listeners.remove(listener); }
    public static IUnityAdsListener getListener() { return listener; }
    public static String getVersion() { return version; }
    public static void setListener(IUnityAdsListener listener) { UnityAds.listener = listener; }
}
