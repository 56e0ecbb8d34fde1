/*
 * Returns getCreativeId() of the AdPresenter in the first argument; a missing argument or another
 * type throws instead.
 */
package ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdPresenterCreativeIdGetter implements Invoker {
    public AdPresenterCreativeIdGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        AdPresenter presenter = (AdPresenter)arrayList.get(0);
        return presenter.getCreativeId();
    }
}
