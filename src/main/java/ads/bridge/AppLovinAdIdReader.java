package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinAdIdReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList obj, CallContext ctx) {
        final AppLovinAd appLovinAd = (AppLovinAd) obj.get(0);
        return appLovinAd.getAdIdNumber();
    }
}
