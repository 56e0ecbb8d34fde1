/*
 * Invoker that fetches an AdView as argument 0 through AdUtils.getArgument and returns the view's
 * current AdSize.
 */
package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewSizeGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext cc) {
        AdView view = (AdView) AdUtils.getArgument(args, 0, AdView.class);
        return view.getAdSize();
    }
}
