/*
 * Invoker that ignores its arguments and returns the SDK instance from MIntegralSDKFactory.
 */
package ads.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MIntegralGetSdk implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
