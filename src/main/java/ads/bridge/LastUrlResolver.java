/*
 * Invoker that casts its first argument to TJSplitWebView and returns that view's last URL.
 */
package ads.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class LastUrlResolver implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        TJSplitWebView splitWebView = (TJSplitWebView) args.get(0);
        return splitWebView.getLastUrl();
    }
}
