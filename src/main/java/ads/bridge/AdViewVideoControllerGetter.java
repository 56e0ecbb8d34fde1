/*
 * Invoker that returns the video controller of the AdView passed as the first call argument.
 */
package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewVideoControllerGetter implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AdView)Utils.getArgument(args, 0, AdView.class)).getVideoController();
    }
}
