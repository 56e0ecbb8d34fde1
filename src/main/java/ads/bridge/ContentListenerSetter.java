package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

/**
 * Invoker that installs the VideoContentListener in args[1] as the events listener of the
 * InneractiveContentController in args[0].
 */
public final class ContentListenerSetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        ((InneractiveContentController) args.get(0)).setEventsListener((VideoContentListener) args.get(1));
        // Returns null because the call only has a side effect.
        return null;
    }
}
