package ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class CreativeIdGetter3 implements Invoker {
    public CreativeIdGetter3() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        AdPresenter presenter = (AdPresenter)arrayList.get(0);
        return presenter.getCreativeId();
    }
}
