/*
 * Invoker that returns the ad unit id of the AdView fetched as argument 0 through AdUtils.getArg
 * against AdView.class.
 */
package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewGetAdUnitId implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdView) AdUtils.getArg(arrayList, 0, AdView.class)).getAdUnitId();
    }
}
