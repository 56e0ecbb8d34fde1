/*
 * Holds a web view only through a weak reference, so the view can still be garbage-collected,
 * along with an attached flag and a callback reference that the constructor leaves false and null.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

public final class WebViewHolder
{
    public final WeakReference viewRef;
    public static final String TAG;
    public boolean attached;
    public WeakReference callbackRef;

    static {
        TAG = StringFog.decrypt("", "");
    }

    public WebViewHolder(final WebView webView) {
        super();
        this.viewRef = new WeakReference(webView);
    }
}
