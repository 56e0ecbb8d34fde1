/*
 * Returns the body view of the NativeAdView taken from the first argument through AdUtils.getArg,
 * which is given the expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class BodyViewGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((NativeAdView) AdUtils.getArg(arrayList, 0, NativeAdView.class)).getBodyView();
    }
}
