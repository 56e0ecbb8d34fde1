/*
 * Invoker that reads the first argument as an IronSourceBannerLayout and returns its placement
 * name. An empty list, a wrongly typed argument or a null element throws.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;

public final class BannerPlacementNameGetter implements Invoker {
    public BannerPlacementNameGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        IronSourceBannerLayout bannerLayout = (IronSourceBannerLayout)arrayList.get(0);
        return bannerLayout.getPlacementName();
    }
}
