/*
 * Fetches responses for signed requests on a background executor and serves them from a local
 * EventQueue keyed by a string derived from each request's key string. The constructor builds that
 * cache and, when the shared config manager has a handler, posts a PostedTask wrapping a
 * TaskRunner for this loader. getCachedResponse is the entry point. While the shared config is not
 * loaded it queues the request in pendingRequests; otherwise it calls dispatchRequest. Either way
 * it returns what the cache already holds. dispatchRequest may rewrite an EventConfig's placement,
 * builds the URL from baseUrl and then uses two config flags to decide whether to submit a
 * UrlTask.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AdLoader {
    public final AppContextHolder listener;
    public final EventQueue responseCache;
    /**
     * Raw list of DeferredTask objects added by getCachedResponse while the config is not loaded;
     * it is only touched under this loader's lock.
     */
    public final ArrayList pendingRequests = new ArrayList();
    public final String baseUrl;
    public static final String tag;

    static {
        // The first three results are discarded; only the fourth is kept in tag.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        tag = StringFog.decrypt("", "");
    }

    public AdLoader(Context context, AppContextHolder appContextHolder, String str) {
        responseCache = new EventQueue(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.listener = appContextHolder;
        this.baseUrl = str;
        ConfigManager singletonBase = SingletonBase.getInstance();
        TaskRunner taskRunner = new TaskRunner(this, 1);
        Handler handler = singletonBase.handler;
        // With no handler the task is not posted, and nothing here retries it.
        if (handler != null) {
            handler.post(new PostedTask(9, singletonBase, taskRunner));
        }
    }

    public final void dispatchRequest(SignedRequestBase signedRequestBase, StringListener stringListener) {
        SignedRequestBase signedRequestBase2 = signedRequestBase;
        // Only EventConfig requests can be redirected. This happens when the shared config has the
        // flagged key and the fallback differs from adType. withPlacement's result is used for the
        // URL and cache key, but UrlTask still receives the original request.
        if (signedRequestBase instanceof EventConfig) {
            ConfigManager singletonBase = SingletonBase.getInstance();
            JSONObject jSONObject;
            synchronized (singletonBase) {
                // The shared config manager's host is read under that object's own lock, the same
                // monitor ViewHelper.setConfig holds when replacing it.
                jSONObject = (JSONObject) singletonBase.host;
            }
            if (jSONObject.has(StringFog.decrypt("", ""))) {
                String fallbackUrl = singletonBase.getFallbackUrl();
                if (!fallbackUrl.equals(signedRequestBase2.adType)) {
                signedRequestBase2 = ((EventConfig) signedRequestBase2).withPlacement(fallbackUrl);
                }
            }
        }
        String buildKeyString = signedRequestBase2.buildKeyString();
        StringBuilder sb = new StringBuilder();
        String str;
        synchronized (this) {
            str = this.baseUrl;
        }
        String buildUrl = AdUtils.buildUrl("", "", sb.append(str), buildKeyString);

        // The cache key is derived the same way in getCachedResponse, so both methods read and
        // write the same cache entry.
        String replace = signedRequestBase2.buildKeyString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        ViewHelper singletonBase2 = SingletonBase.getInstance();
        JSONObject jSONObject2;
        synchronized (singletonBase2) {
            jSONObject2 = (JSONObject) singletonBase2.host;
        }
        // Both flags default to true when absent. The first gates any request at all. When the
        // second is false, a request is sent only on a cache miss. For example, with flags true
        // and false and a cached entry, nothing is submitted.
        if (jSONObject2.optBoolean(StringFog.decrypt("", ""), true)) {
            ViewHelper singletonBase3 = SingletonBase.getInstance();
            JSONObject jSONObject3;
            synchronized (singletonBase3) {
                jSONObject3 = (JSONObject) singletonBase3.host;
            }
            if (jSONObject3.optBoolean(StringFog.decrypt("", ""), true) || this.responseCache.get(replace) == null) {
                UrlTask urlTask = new UrlTask(this, buildUrl, signedRequestBase, replace, stringListener, 4);
                try {
                    Dispatcher.requestExecutor.execute(urlTask);
                } catch (Throwable th) {
                    AdUtils.logError(AdConfigKeys.TAG, StringFog.decrypt("", ""), th, false);
                }
            }
        }
    }

    public final String getCachedResponse(SignedRequestBase signedRequestBase, StringListener stringListener) {
        // TextUtils.isEmpty is true for null as well as "", so a request missing either field is
        // neither queued nor dispatched.
        if (TextUtils.isEmpty(signedRequestBase.appId) || TextUtils.isEmpty(signedRequestBase.adType)) {
            return null;
        }
        String replace = signedRequestBase.buildKeyString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        boolean z;
        // Checking configLoaded and adding to pendingRequests under one lock keeps the check and
        // the enqueue together. Dispatch itself runs outside the lock.
        synchronized (this) {
            ConfigManager singletonBase = SingletonBase.getInstance();
            boolean z2;
            synchronized (singletonBase) {
                z2 = singletonBase.configLoaded;
            }
            z = !z2;
            if (z) {
                this.pendingRequests.add(new DeferredTask(this, signedRequestBase, stringListener, 15));
            }
        }
        if (!z) {
            dispatchRequest(signedRequestBase, stringListener);
        }
        // Returns the entry present at call time; a request just dispatched does not change this
        // result, and a miss gives the cache's absent value.
        return this.responseCache.get(replace);
    }
}
