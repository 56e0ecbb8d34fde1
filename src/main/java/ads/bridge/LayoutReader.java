/*
 * Returns the layout of the InneractiveFullscreenAdActivity in the first argument slot; the call
 * context is unused, and a mistyped argument throws ClassCastException.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.ArrayList;

public final class LayoutReader implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) arrayList.get(0);
        return activity.getLayout();
    }
}
