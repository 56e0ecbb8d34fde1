/*
 * Attaches the listener in the second argument to the Yandex BannerAdView in the first argument,
 * and returns null because the call yields no value.
 */
package ads.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

public final class BannerListenerSetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((BannerAdView) arrayList.get(0)).setBannerAdEventListener((BannerAdEventListener) arrayList.get(1));
        return null;
    }
}
