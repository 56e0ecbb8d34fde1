package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class AdvertiserViewExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Class expected = NativeContentAdView.class;
        NativeContentAdView view = (NativeContentAdView) AdUtils.castArg(args, 0, expected);
        return view.getAdvertiserView();
    }
}
