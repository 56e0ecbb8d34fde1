/*
 * Invoker that unregisters the IUnityAdsListener given as the first argument from UnityAds, and
 * returns null.
 */
package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRemover implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        UnityAds.removeListener((IUnityAdsListener) args.get(0));
        return null;
    }
}
