/*
 * Invoker that ignores its arguments and returns the resource id of the Inneractive MRAID web view
 * as an Integer.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.R;

import java.util.ArrayList;

public final class InneractiveWebViewId implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return Integer.valueOf(R.id.inneractive_webview_mraid);
    }
}
