/*
 * Returns the creative id of the Smaato BannerView passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class CreativeIdGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((BannerView) arrayList.get(0)).getCreativeId();
    }
}
