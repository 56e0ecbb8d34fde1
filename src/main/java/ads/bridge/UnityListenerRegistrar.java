/*
 * Invoker that adds its first argument, cast to IUnityAdsListener, as a UnityAds listener and
 * returns null.
 */
package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRegistrar implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        UnityAds.addListener((IUnityAdsListener) args.get(0));
        return null;
    }
}
