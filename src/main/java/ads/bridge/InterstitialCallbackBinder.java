package ads.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;

/**
 * 传入 [instance, callback] 注册 Presage 插屏回调。<br>
 * Register the Presage interstitial callback with [instance, callback].
 */
public final class InterstitialCallbackBinder implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        ((PresageInterstitial) args.get(0)).setInterstitialCallback((PresageInterstitialCallback) args.get(1));
        return null;
    }
}
