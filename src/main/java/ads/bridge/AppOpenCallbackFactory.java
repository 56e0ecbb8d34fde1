/*
 * Wraps the AppOpenAdLoadCallback found at argument 0 in an AppOpenLoadCallbackWrapper and returns
 * that wrapper.
 */
package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenCallbackFactory implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return new AppOpenLoadCallbackWrapper((AppOpenAd.AppOpenAdLoadCallback)AdUtils.getArgument(args, 0, AppOpenAd.AppOpenAdLoadCallback.class));
    }
}
