package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class ViewabilityTracker extends ViewEventForwarder {
    public final WeakHashMap stateByKey = new WeakHashMap();
    public BaseAdData config = new AdSettings();
    public ViewState currentState;
    public TrackerHost host;

    static {
        StringFog.decrypt("", "");
    }

    public ViewabilityTracker(TrackerHost host) {
        this.host = host;
    }

    public abstract View findView(Object key);
    public abstract void collectViews(Object key, ArrayList views);
    public abstract ViewState createState();
    public abstract Scheduler createScheduler();

    // Lets code outside this class reach the inherited onAdClosed.
    public static void forwardOnAdClosed(ViewabilityTracker tracker, JSONObject result,
                                         WebView view, Object key) {
        tracker.superOnAdClosed(result, view, key);
    }

    @Override
    public final String buildPayload(Object key) {
        return getState(key).payload;
    }

    public final void reportViewState(Object key) {
        JSONObject result = new JSONObject();
        ViewTracking tracking = getState(key).tracking;
        WebView view = tracking != null ? (WebView) tracking.holder.viewRef.get() : null;
        reportView(result, view, key);
    }

    public final ViewState getState(Object key) {
        ViewState state;
        if (config.debugMode) {
            state = (ViewState) stateByKey.get(key);
        } else {
            state = currentState;
        }

        return state;
    }

    @Override
    public final void trackView(JSONObject result, View sourceWebView, final Object key) {
        superOnAdClosed(result, (WebView) sourceWebView, key);
    }

    public final void updateState(final Object key, String payload, final JSONObject result) {
        BaseAdData localConfig = this.config;
        boolean track = localConfig.allowCache && !TextUtils.isEmpty(localConfig.adUnitId);

        ViewState state = getState(key);
        if (state == null) {
            state = createState();
            if (config.debugMode) {
                stateByKey.put(key, state);
            } else {
                currentState = state;
            }
            state.scheduler = createScheduler();
        }

        final ArrayList callbacks = state.callbacks;
        final WeakHashMap views = state.views;

        for (Object w : views.keySet()) {
            WebView webView = (WebView) w;
            webView.removeOnLayoutChangeListener(state);
            ViewTracking ViewTracking = (ViewTracking) views.get(webView);
            for (Object callback : callbacks) {
                WebViewCallback cb = (WebViewCallback) callback;
                ViewTracking.callbacks.remove(cb);
            }
        }

        callbacks.clear();
        state.tracking = null;
        views.clear();

        BaseAdData localConfig2 = this.config;
        String configName = localConfig2.adUnitId;
        List allowedUrlPatterns = localConfig2.blockedNetworks;
        boolean updateMainAd = localConfig2.allowAutoRefresh;
        boolean includeNestedWebViews = localConfig2.allowVideo;

        state.trackingEnabled = track;
        state.consentConfig = new ElementMatcher(configName, includeNestedWebViews);
        state.updateMainAd = updateMainAd;
        state.allowedUrlPatterns = allowedUrlPatterns;
        state.payload = payload;
        state.key = new WeakReference(key);

        if (!this.config.autoLoad) {
            super.trackView(result, null, key);
            return;
        }

        ArrayList collectedViews = new ArrayList();
        collectViews(key, collectedViews);

        List templateViews = new ArrayList();

        if (host != null) {
            templateViews = resolveViews(host.template, host.input, key, (String) host.name);
        }

        String filterKey = AdConfigKeys.TAG;

        Set combinedSet = new HashSet(collectedViews);
        if (templateViews != null) {
            combinedSet.addAll(templateViews);
        }
        ArrayList filteredViews = new ArrayList(combinedSet);

        if (filteredViews.isEmpty() || this.config.showDialog) {
            View rootView = findView(key);
            if (rootView != null) {
                rootView.addOnLayoutChangeListener(new LayoutChangeHandler2(1, this, key));
            }

            if (filteredViews.isEmpty()) {
                super.trackView(result, null, key);
                return;
            }
        }

        boolean delayRegistration = this.config.preload;
        if (!delayRegistration) {
            registerViews(key, filteredViews);

            WebView rootWebView = (WebView) filteredViews.get(0);
            super.trackView(result, rootWebView, key);
            return;
        }

        Dispatcher.mainHandler.post(new TaskRunnable(this, key, filteredViews, result, 0));
    }

    // The views a script's template returns for the key (null when it fails); also run by ViewTracker's scan.
    public static List resolveViews(Object template, Object input, Object key, String name) {
        List templateViews;
        try {
            ScriptExecutor executor = (ScriptExecutor) template;
            ActionInput actionInput = (ActionInput) input;

            List arguments = Collections.singletonList(key);

            DynamicValue resolved = executor.resolve(actionInput.scope, actionInput, arguments);
            templateViews = (List) resolved.value;
        } catch (Exception e) {
            String bn = StringFog.decrypt("", "");
            String errorMessage = StringFog.decrypt("", "") + name;

            AdLog.error(bn, errorMessage);
            templateViews = null;
        }
        return templateViews;
    }

    public final void registerViews(Object key, ArrayList viewList) {
        ViewState state = getState(key);
        for (Object w : viewList) {
            WebView webView = (WebView) w;
            state.addView(webView);
        }

        if (config.reportEnabled) {
            WebView first = (WebView) viewList.get(0);
            String urlHash = Integer.toHexString(first.hashCode());
            getState(key).payload = urlHash;
        }
    }

    private void superOnAdClosed(JSONObject result, View view, Object key) {
        super.trackView(result, view, key);
    }
}
