/*
 * Invoker that reads an AdManagerAdView from argument 0 and an AdListener from argument 1, each
 * fetched through AdUtils.getArgument with its expected class, attaches the listener to the view
 * and returns null.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdManagerListenerSetter implements Invoker {
    @Override // ads.bridge.Invoker
    public Object invoke(ArrayList<Object> args, CallContext cc) {
        AdManagerAdView view = (AdManagerAdView) AdUtils.getArgument(args, 0, AdManagerAdView.class);
        view.setAdListener((AdListener) AdUtils.getArgument(args, 1, AdListener.class));
        return null;
    }
}
