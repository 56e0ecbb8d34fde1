/*
 * Holds the tracking state of one key view. addView reuses or creates the shared ViewTracking for
 * each WebView and attaches a ViewStateCallback that points back to this state. The first bridge
 * added becomes the main tracking, and layouts can later move that role when updateMainAd is set.
 * Page events reach scheduler through the callback's posted tasks and render, and key supplies the
 * view object passed along with messages.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

/** The tracking state of one key view: its WebViews with their bridges, and where their events go. */
public final class ViewState implements View.OnLayoutChangeListener {
    public final int kind;
    public String payload;
    public ViewTracking tracking;
    public final ArrayList callbacks = new ArrayList();
    public final WeakHashMap views = new WeakHashMap();
    public TrackingListener scheduler;
    public boolean trackingEnabled;
    public ElementMatcher consentConfig;
    public boolean updateMainAd;
    public List allowedUrlPatterns;
    public WeakReference key;

    public ViewState(int kind) {
        this.kind = kind;
    }

    public final void addView(WebView webView) {
        ViewTracking bridge;
        // The lookup and the insert share one lock, so two threads adding the same WebView cannot
        // create two bridges for it.
        synchronized (ViewTracking.trackers) {
            bridge = ViewTracking.trackers.get(webView);
            if (bridge == null) {
                bridge = new ViewTracking(webView, StringFog.decrypt("", ""));
                ViewTracking.trackers.put(webView, bridge);
            }
        }
        ViewStateCallback callback = new ViewStateCallback(this);
        bridge.callbacks.add(callback);
        callbacks.add(callback);
        views.put(webView, bridge);
        if (tracking == null) {
            tracking = bridge;
        }
        // Removing first keeps a single layout listener on a WebView that is added more than once.
        webView.removeOnLayoutChangeListener(this);
        webView.addOnLayoutChangeListener(this);
        // Called at once so that a page already loaded before tracking began is reported as ready.
        callback.onReady(webView);
    }

    /** A page load of one of the WebViews. */
    public final void render(JSONObject payload, WebView webView, ClickContext clickContext, Object key) {
        scheduler.handleWebViewClick(payload, webView, clickContext, key);
    }

    public final Object collectViewData(WebView webView) {
        // The webView argument is ignored; the result is null when no key is set or the key has
        // been collected.
        return key != null ? key.get() : null;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (updateMainAd) {
            // When updateMainAd is set, whichever tracked WebView last changed layout becomes the
            // main tracking; views not added here are ignored.
            ViewTracking bridge = (ViewTracking) views.get(v);
            if (bridge != null) {
                tracking = bridge;
            }
        }
    }
}
