/*
 * Returns getData() of the TTAdConfig passed as the first argument and ignores the call context.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class TikTokConfigDataGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((TTAdConfig) arrayList.get(0)).getData();
    }
}
