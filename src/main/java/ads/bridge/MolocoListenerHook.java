/*
 * Attaches the AdShowListener at index 1 to the FullscreenAd at index 0 and returns null. Both
 * casts throw if the arguments have other types.
 */
package ads.bridge;

import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;

import java.util.ArrayList;

public final class MolocoListenerHook implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        ((FullscreenAd) args.get(0)).setAdShowListener((AdShowListener) args.get(1));
        return null;
    }
}
