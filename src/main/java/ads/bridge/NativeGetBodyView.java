/*
 * Invoker that returns the body view of the NativeContentAdView fetched as argument 0 through
 * AdUtils.getArg.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeGetBodyView implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((NativeContentAdView) AdUtils.getArg(arrayList, 0, NativeContentAdView.class)).getBodyView();
    }
}
