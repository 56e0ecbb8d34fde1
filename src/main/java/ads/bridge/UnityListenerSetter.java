/*
 * Invoker that casts argument 0 to an IUnityAdsListener, installs it through the static
 * UnityAds.setListener for the whole process, and returns null.
 */
package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerSetter implements Invoker {
    @Override // ads.bridge.Invoker
    public Object invoke(ArrayList<Object> args, CallContext cc) {
        IUnityAdsListener listener = (IUnityAdsListener) args.get(0);
        UnityAds.setListener(listener);
        return null;
    }
}
