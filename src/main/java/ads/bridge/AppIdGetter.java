/*
 * Invoker that returns getAppId of the first argument, cast to TTAdConfig; ctx is unused.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((TTAdConfig) args.get(0)).getAppId();
    }
}
