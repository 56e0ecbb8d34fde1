/*
 * Retrieves the WebViewClient and WebChromeClient currently set on a WebView. On Android O and
 * later, if a config flag allows it, a one-time probe on a throwaway WebView checks whether the
 * platform getter returns the exact client that was set, and if so that getter is used. Otherwise
 * initialize runs once: it sets known delegating clients on a test WebView and records in
 * MatchFlags whether a reflective search finds them in the view or one object deeper. findClient
 * then repeats that search on the real view, and the getters throw when it finds nothing.
 */
package ads.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import chromeclient.ChromeClientCallback;

import com.ironsource.adqualitysdk.sdk.StringFog;

import ads.core.AdSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import viewclient.ViewClientCallback;

import webclient.ClientHandler;

public abstract class WebClientFactory {
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * Each pending flag makes its one-time step run only on first use; each is cleared before its
     * work, so a failed attempt is never retried.
     */
    public static boolean initPending = true;
    public static boolean clientPending = true;
    public static boolean chromePending = true;
    /**
     * Results of the platform getter probes; both stay false until a probe sees the same instance
     * returned.
     */
    public static boolean wvcSupported = false;
    public static boolean wcSupported = false;
    /**
     * Where initialize found each client type; with both flags false, findClient returns null.
     */
    public static MatchFlags wvcFlags = new MatchFlags();
    public static MatchFlags wcFlags = new MatchFlags();

    public static void initialize(Context context) {
        if (initPending) {
            // Cleared before the work, so an exception thrown below still stops later calls from
            // repeating it.
            initPending = false;
            try {
                WebView view = new WebView(context);
                // Known delegating instances are set so the search result can be compared by
                // identity with ==.
                DelegatingWebViewClient rawWvc = new DelegatingWebViewClient(null, new ClientHandler(1));
                view.setWebViewClient(rawWvc);
                BaseWebChromeClient baseClient = new BaseWebChromeClient();
                DelegatingWebChromeClient rawWcc = new DelegatingWebChromeClient(baseClient);
                view.setWebChromeClient(rawWcc);
                // Each check searches the test view for the client of its type that was just set
                // on it.
                wvcFlags = checkMatches(view, rawWvc, new ViewClientCallback());
                wcFlags = checkMatches(view, rawWcc, new ChromeClientCallback());
            } catch (Throwable err) {
                String loc = StringFog.decrypt("", "");
                AdUtils.logException(logTag, loc, err, false);
            }
        }
    }

    // Finds where the set client is stored: directly in the view or one object deeper
    public static MatchFlags checkMatches(WebView view, TaskInvoker raw, EventCallback factory) {
        MatchFlags flags = new MatchFlags();
        SharedConfig settings = (SharedConfig) getSettings().owner;
        String listName = settings.keyD;
        List defaults = settings.names;
        JSONArray listArray = settings.config.optJSONArray(listName);
        // The field-name list comes from the config array under keyD when present, else from the
        // names defaults; depth defaults to 7 when keyE is absent.
        List lookup = listArray != null ? JsonUtils.toList(listArray) : defaults;
        SharedConfig innerSettings = (SharedConfig) getSettings().owner;
        int maxDepth = innerSettings.config.optInt(innerSettings.keyE, 7);
        Node node = resolveClient(view, factory, lookup, maxDepth);
        if (node != null) {
            Object result = ((ReflectiveFieldNode) node).getValue();
            // An identity match means the view holds the client itself, so the nested search is
            // skipped.
            if (result == raw) {
                flags.directMatch = true;
                return flags;
            }
            SharedConfig nestedSettings = (SharedConfig) getSettings().owner;
            String nestedName = nestedSettings.keyNestedFields;
            ArrayList secondaryDefaults = nestedSettings.items;
            JSONArray nestedArray = nestedSettings.config.optJSONArray(nestedName);
            // The second search starts at the object found in the view, using the nested field
            // list and a depth that defaults to 2.
            ArrayList nestedLookup = nestedArray != null ? JsonUtils.toList(nestedArray) : secondaryDefaults;
            SharedConfig depthSettings = (SharedConfig) getSettings().owner;
            int nestedDepth = depthSettings.config.optInt(depthSettings.keyNestedDepth, 2);
            Node nestedNode = resolveClient(result, factory, nestedLookup, nestedDepth);
            // nestedMatch is set only when that deeper search reaches the exact client; if the
            // first search finds nothing, both flags stay false.
            if (nestedNode != null && ((ReflectiveFieldNode) nestedNode).getValue() == raw) {
                flags.nestedMatch = true;
            }
        }
        return flags;
    }

    public static Node findClient(WebView view, EventCallback factory, MatchFlags flags) {
        try {
            // Without a match recorded by initialize, there is no known place to look, so the
            // method falls through to null.
            if (flags.directMatch || flags.nestedMatch) {
                SharedConfig settings = (SharedConfig) getSettings().owner;
                String listName = settings.keyD;
                List defaults = settings.names;
                JSONArray listArray = settings.config.optJSONArray(listName);
                List lookup = listArray != null ? JsonUtils.toList(listArray) : defaults;
                SharedConfig innerSettings = (SharedConfig) getSettings().owner;
                int maxDepth = innerSettings.config.optInt(innerSettings.keyE, 7);
                Node node = resolveClient(view, factory, lookup, maxDepth);
                if (flags.nestedMatch && node != null) {
                    Object result = ((ReflectiveFieldNode) node).getValue();
                    if (result != null) {
                        // The nested step runs only when the stored object's class differs from
                        // the field's declared type, for example a subclass in that field; an
                        // exact type match returns the first node.
                        if (!result.getClass().equals(((ReflectiveFieldNode) node).field.getType())) {
                            SharedConfig nestedSettings = (SharedConfig) getSettings().owner;
                            String nestedName = nestedSettings.keyNestedFields;
                            ArrayList secondaryDefaults = nestedSettings.items;
                            JSONArray nestedArray = nestedSettings.config.optJSONArray(nestedName);
                            ArrayList nestedLookup = nestedArray != null ? JsonUtils.toList(nestedArray) : secondaryDefaults;
                            SharedConfig depthSettings = (SharedConfig) getSettings().owner;
                            int nestedDepth = depthSettings.config.optInt(depthSettings.keyNestedDepth, 2);
                            node = resolveClient(result, factory, nestedLookup, nestedDepth);
                        }
                    }
                }
                return node;
            }
        } catch (Throwable err) {
            String loc = StringFog.decrypt("", "");
            AdUtils.logException(logTag, loc, err, false);
        }
        return null;
    }

    public static Node resolveClient(Object receiverInstance, EventCallback factory, List lookup, int maxDepth) {
        AdSession session = (AdSession) AdManagerHolder.getInstance().session;
        CallContext context = new CallContext(lookup, 0);
        session.getClass();
        TrackerHost host = new TrackerHost(16);
        CacheKey key = (CacheKey) host.key;
        // The cache key carries the search settings: the lookup list as filters, maxDepth as
        // priority, and the callback's class as receiver class.
        key.delay = -1;
        host.callback = factory;
        host.context = context;
        key.filters = lookup;
        key.priority = maxDepth;
        key.receiverClass = factory.getClass();
        key.listenerClass = CallContext.class;
        // Callers treat a null Node as not found and otherwise read its value through
        // ReflectiveFieldNode.
        return session.findFirst(receiverInstance, host);
    }

    public static synchronized ViewHelper getSettings() {
        // Shared mapper whose owner holds the SharedConfig and whose host holds the JSON config
        // read by the getters.
        return SingletonBase.getInstance().mapper;
    }

    public static WebViewClient getWebViewClient(WebView view) {
        // WebView.getWebViewClient exists only from API 26 (O), so earlier versions always use the
        // reflective search.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ViewHelper settings = getSettings();
            JSONObject config;
            synchronized (settings) {
                // The config is read under the settings lock; the switch below defaults to true
                // when the key is absent.
                config = (JSONObject) settings.host;
            }
            if (config.optBoolean(StringFog.decrypt("", ""), true)) {
                Context ctx = view.getContext();
                // Probe once whether the platform hands back the client that was set
                if (clientPending) {
                    try {
                        clientPending = false;
                        WebView testView = new WebView(ctx);
                        DelegatingWebViewClient sample = new DelegatingWebViewClient(null, new ClientHandler(2));
                        testView.setWebViewClient(sample);
                        // True only if the platform returns the very object that was set, not just
                        // an equal or wrapped one.
                        wvcSupported = sample == testView.getWebViewClient();
                    } catch (Throwable err) {
                        String loc = StringFog.decrypt("", "");
                        AdUtils.logException(logTag, loc, err, false);
                    }
                }
                if (wvcSupported) {
                    // With a successful probe, the platform getter is used and the reflective
                    // search is skipped.
                    return view.getWebViewClient();
                }
            }
        }
        // Otherwise the one-time detection runs if it has not yet run, and this view is searched
        // using the recorded flags.
        initialize(view.getContext());
        Node node = findClient(view, new ViewClientCallback(), wvcFlags);
        if (node == null) {
            // A missing client raises an exception rather than returning null.
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebViewClient) ((ReflectiveFieldNode) node).getValue();
    }

    public static WebChromeClient getWebChromeClient(WebView view) {
        // WebView.getWebChromeClient also exists only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ViewHelper settings = getSettings();
            JSONObject config;
            synchronized (settings) {
                config = (JSONObject) settings.host;
            }
            if (config.optBoolean(StringFog.decrypt("", ""), true)) {
                Context ctx = view.getContext();
                // Probe once whether the platform hands back the client that was set
                if (chromePending) {
                    // This probe has no catch, so a failure reaches the caller; chromePending is
                    // already false, so the probe is not repeated.
                    chromePending = false;
                    WebView testView = new WebView(ctx);
                    DelegatingWebChromeClient sample = new DelegatingWebChromeClient(new BaseWebChromeClient());
                    testView.setWebChromeClient(sample);
                    wcSupported = sample == testView.getWebChromeClient();
                }
                if (wcSupported) {
                    return view.getWebChromeClient();
                }
            }
        }
        initialize(view.getContext());
        // Same fallback as for the view client, but using the chrome client flags.
        Node node = findClient(view, new ChromeClientCallback(), wcFlags);
        if (node == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebChromeClient) ((ReflectiveFieldNode) node).getValue();
    }
}
