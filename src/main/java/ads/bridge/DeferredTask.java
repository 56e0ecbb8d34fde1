/*
 * Runs one deferred operation chosen by an integer code when execute is called, casting target and
 * the two stored arguments to whatever that code expects. Codes 0 to 23 each have a branch and any
 * other code falls to the default branch. The general constructor takes any code, while two
 * convenience constructors fix codes 1 and 17. Several branches hand follow-up work to Dispatcher
 * as PostedTask, AdQualityTask, ConnectivityChangeTask or DeferredTask objects built around this
 * task, and code 14 chains into code 12 by posting a new DeferredTask. Casts are unchecked, so a
 * code paired with the wrong argument types throws ClassCastException.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several deferred operations, selected by {@link #taskType}, on {@link #target}
 * with the two stored arguments.
 */
public final class DeferredTask extends AsyncTask {

    public final Object firstArg;
    public final Object secondArg;
    public final Object target;
    /**
     * Selects the branch in execute; what target, firstArg and secondArg hold depends entirely on
     * this value.
     */
    public final int taskType;

    /**
     * Argument order here is target, first, second, code, which differs from the two fixed-code
     * constructors further down.
     */
    public DeferredTask(Object target, Object arg1, Object arg2, int type) {
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.target = target;
        this.taskType = type;
    }

    @Override
    public final void execute() {
        switch (taskType) {
            case 0: {
                AdCallbackTask task = (AdCallbackTask) target;
                // A JSONException is only logged, and the partly filled payload is still rendered
                // below.
                JSONObject payload = new JSONObject();
                try {
                    payload.put(JsonKeys.URL, (String) task.url);
                    payload.put(JsonKeys.TYPE, StringFog.decrypt("", ""));
                    payload.put(JsonKeys.NAME, (String) firstArg);
                    // The flag key is written only when the task's flag is set and is absent
                    // otherwise.
                    if (task.flag) {
                        payload.put(JsonKeys.FLAG, true);
                    }
                } catch (JSONException ex) {
                    AdLog.error(StringFog.decrypt("", ""), StringFog.decrypt("", "") + ex.getLocalizedMessage());
                }
                ViewState state = ((ViewStateCallback) task.owner).viewState;
                WebView webView = (WebView) task.view;
                // The click context stays null unless a tracking holder exists and its reference
                // is present and not yet cleared.
                ClickContext ctx = null;
                ViewTracking tracking = state.tracking;
                if (tracking != null) {
                    WebViewHolder slot = tracking.holder;
                    Reference ref = slot.callbackRef;
                    if (ref != null) {
                        ctx = (ClickContext) ref.get();
                    }
                }
                state.render(payload, webView, ctx, secondArg);
                break;
            }

            case 1: {
                ViewGroup parent = (ViewGroup) firstArg;
                TouchOverlayView overlay = (TouchOverlayView) secondArg;
                // -1 is MATCH_PARENT for both dimensions, so the overlay fills the parent.
                parent.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
                LayoutRetryListener handler = (LayoutRetryListener) target;
                // Removing before adding keeps the handler registered just once even if this
                // branch runs more than once for the same parent.
                parent.removeOnLayoutChangeListener(handler);
                parent.addOnLayoutChangeListener(handler);
                break;
            }

            case 2: {
                TrackedPayload payload = (TrackedPayload) firstArg;
                AdMessage message = (AdMessage) target;

                EventQueue config = message.config;
                String suffix = StringFog.decrypt("", "");
                StringBuilder builder = new StringBuilder();
                String name = message.label;
                // The counter key is the message label joined with a fixed suffix.
                String counterKey = StringUtils.join(name, suffix, builder);

                int count = 0;
                AdSession session = config.storage;

                // Any failure while reading the counter leaves count at 0, so the payload is still
                // stored.
                try {
                    SignalCache cache = (SignalCache) session.first;
                    count = cache.queryInt(counterKey);
                } catch (Throwable ex) {
                    // an unreadable counter counts as 0
                }

                // Stores only while the counter is at most 10000; for example 10000 stores, while
                // 10001 skips storage but still posts the callback below.
                if (count <= 10000) {
                    String value = StringUtils.concat(name, payload.uuid);
                    // An empty key is logged as an error, and the break also skips the callback,
                    // as does the JSONException break further down.
                    if (TextUtils.isEmpty(value)) {
                        Logger.errorLog(AdMessage.check(message), StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, null, true);
                        break;
                    }
                    String json;
                    try {
                        json = new JSONObject().put(StringFog.decrypt("", ""), payload.payload).put(StringFog.decrypt("", ""), payload.uuid).toString();
                    } catch (JSONException ex) {
                        break;
                    }
                    Logger.debugLog(AdMessage.check(message), StringFog.decrypt("", ""), StringFog.decrypt("", ""), json, true);
                    // Stores the JSON holding the payload and its uuid under the label-plus-uuid
                    // key.
                    config.put(value, json);
                }

                // The callback is optional and is posted whether or not the payload was stored.
                AdQualityTask callback = (AdQualityTask) secondArg;
                if (callback != null) {
                    Dispatcher.post(callback);
                }
                break;
            }

            case 3: {
                ViewTracker tracker = (ViewTracker) target;
                // The shared collection list is emptied first because each run refills it from
                // scratch.
                tracker.pendingLayouts.clear();
                Activity activity = (Activity) firstArg;
                View view = (View) secondArg;
                Class clazz = tracker.targetClass;
                RemoteConfig config = tracker.config;
                boolean strict = config.secure;
                ArrayList whitelist = config.viewIds;
                ArrayList blacklist = config.excludedClasses;
                ArrayList collected = tracker.pendingLayouts;
                if (view != null) {
                    // a window root was laid out: every root watched for the activity is scanned, so that the views
                    // of its other windows are not reported gone
                    for (View root : ((ViewLifecycleManager) tracker.rootWatcher.target).trackedViews.keySet()) {
                        if (ViewFinder.findActivity(root) == activity) {
                            ViewFinder.collectMatchingViews(root, clazz, null, false, strict, whitelist, blacklist, collected);
                        }
                    }
                } else {
                    // Without a root view, the activity's own views are scanned instead.
                    ViewFinder.collectFromActivity(activity, clazz, -1, null, false, strict, whitelist, blacklist, collected);
                }

                Class targetClass = tracker.targetClass;
                RemoteConfig config2 = tracker.config;
                // The laid-out root is added too when it matches the target class and the
                // configured id and class filters.
                if (ViewFinder.matchesView(view, targetClass, null, config2.viewIds, config2.excludedClasses)) {
                    collected.add(view);
                }
                AdSession session = tracker.session;
                if (session != null) {
                    // Views resolved from the session's script are added to the same collection.
                    List templateViews = ViewabilityTracker.resolveViews(session.second, session.first, activity, ((ScriptExecutor) session.second).name);
                    if (templateViews != null) {
                        collected.addAll(templateViews);
                    }
                }
                // A copy is handed on, so clearing pendingLayouts on a later run does not change
                // the list being scanned.
                ArrayList views = new ArrayList(collected);
                // When the config is verified, the scan is posted via postFirst as PostedTask 11;
                // otherwise scanViews runs here on the current thread.
                if (tracker.config.verified) {
                    Dispatcher.postFirst(new PostedTask(11, this, views));
                } else {
                    ViewTracker.scanViews(tracker, views);
                }
                break;
            }

            case 4: {
                Intent intent = (Intent) firstArg;
                try {
                    // A null action throws NullPointerException here, which the catch below logs.
                    if (intent.getAction().equals(StringFog.decrypt("", ""))) {
                        String tag = NetworkStateReceiver.TAG;
                        AdLog.debugAlways(tag, StringFog.decrypt("", ""));
                        // The boolean extra, defaulting to false, picks the state posted: true
                        // gives 2; otherwise the receiver's connectivity check gives 1 when
                        // connected and 0 when not.
                        if (intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                            AdLog.debugAlways(tag, StringFog.decrypt("", ""));

                                Dispatcher.post(new ConnectivityChangeTask(this, 2));
                        } else {
                            Context ctx = (Context) secondArg;

                                if (NetworkStateReceiver.isConnected((NetworkStateReceiver) target, ctx)) {
                                    Dispatcher.post(new ConnectivityChangeTask(this, 1));
                                } else {
                                    Dispatcher.post(new ConnectivityChangeTask(this, 0));
                                }

                        }
                    }
                } catch (Exception ex) {
                    AdUtils.logError(NetworkStateReceiver.TAG, StringFog.decrypt("", ""), ex, false);
                }
                break;
            }

            case 5: {
                EventReporter reporter = (EventReporter) target;
                String event = (String) firstArg;
                JSONObject data = (JSONObject) secondArg;

                // Interceptors are copied into a new set, so changes to reporter.listeners made
                // during transform do not disturb this loop.
                Set<JsonTransformer> interceptors = new HashSet<JsonTransformer>(reporter.listeners);
                for (JsonTransformer interceptor : interceptors) {
                    JSONObject extra = interceptor.transform(event, data);
                    if (extra != null) {
                        // Each non-null result from an interceptor is merged into the event data
                        // with the false flag.
                        JsonUtils.mergeInto(data, extra, false);
                    }
                }

                JSONObject meta = new JSONObject();
                try {
                    // The id and timestamp are moved out of the event data into a separate meta
                    // object; an absent key yields a null put, which leaves that key out of meta.
                    meta.put(JsonKeys.ID, data.remove(JsonKeys.ID));
                    meta.put(JsonKeys.TIMESTAMP, data.remove(JsonKeys.TIMESTAMP));
                } catch (JSONException e) {
                }

                // When tracking completes, PostedTask 6 runs with the reporter and event name.
                reporter.eventLogger.trackEvent(event, data, meta, new PostedTask(6, reporter, event));
                break;
            }

            case 6: {
                ResultCallback callback = (ResultCallback) firstArg;
                ConfigRequest holder = (ConfigRequest) secondArg;

                boolean registered;
                AppContextHolder home = (AppContextHolder) target;
                // The connection flag is read while holding the store's lock.
                synchronized (home.store) {
                    registered = home.store.connected;
                }
                // While the store is not connected, the request is parked as a ReconnectRetry in
                // the receiver's listener list instead of being sent.
                if (!registered) {
                    AppContextHolder home2 = (AppContextHolder) target;
                    NetworkStateReceiver receiver = home2.store;
                    ReconnectRetry pending = new ReconnectRetry(this, callback, holder, 0);
                    synchronized (receiver) {
                        receiver.listeners.add(pending);
                    }
                } else {
                    try {
                        HttpResult result = SignedHttpClient.sendPost(holder.payload, holder.endpoint, holder.config, holder.context, holder.encrypt);

                        // Both outcomes reach the callback through BannerResultTask: mode 1 with
                        // the logged body when a result came back, mode 0 when it is null.
                        if (result != null) {
                            String body = result.body;
                            AdLog.debug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + body);
                            Dispatcher.post(new BannerResultTask(result, callback, 1));
                        } else {
                            Dispatcher.post(new BannerResultTask(result, callback, 0));
                        }
                    } catch (Exception ex) {
                        // An exception while sending calls onFailed directly on the current thread
                        // rather than through Dispatcher.
                        callback.onFailed(null, StringFog.decrypt("", "") + ex.getLocalizedMessage());
                    }
                }
                break;
            }

            case 7: {
                EventQueue source = (EventQueue) target;
                String key = (String) firstArg;


                    // The value stored under the key is looked up here and posted back as
                    // PostedTask 10.
                    String pattern = source.get(key);
                    Dispatcher.post(new PostedTask(10, this, pattern));

                break;
            }

            case 8: {
                CallContext source = (CallContext) target;
                String entryId = (String) firstArg;
                List<Object> args = (List<Object>) secondArg;
                String eventName = StringUtils.concat("", "", entryId);
                ActionInput input = (ActionInput) source.input;


                // Dispatches the built event name with both flags false and the caller's argument
                // list.
                ActionInput.dispatch(input, eventName, false, false, args);

                break;
            }

            case 9: {
                // Does nothing when no reporter is registered under the given id.
                ErrorReporter reporter = ((CallContext) target).findReporter((String) firstArg);
                if (reporter != null) {
                    Candidate context = (Candidate) secondArg;
                    ConnectorConfig config = context.config;
                    reporter.tag = config.adType;
                    reporter.userId = config.placement;
                    reporter.versionName = context.adapter.getCachedName();
                    // A cached name equal to either of two fixed strings is replaced by
                    // ErrorReporter.PLACEHOLDER.
                    if (StringFog.decrypt("", "").equals(reporter.versionName) || StringFog.decrypt("", "").equals(reporter.versionName)) {
                        reporter.versionName = ErrorReporter.PLACEHOLDER;
                    }
                    ConnectorConfig config2 = context.config;
                    reporter.moduleName = config2.networkName;
                    reporter.moduleVersion = config2.appKey;
                    reporter.platform = context.getPlatform();
                }
                break;
            }

            case 10: {
                ErrorReporter reporter2 = ((CallContext) target).findReporter((String) firstArg);
                if (reporter2 != null) {
                    // Reports with the supplied severity only if a reporter exists for the id.
                    reporter2.report((LogSeverity) secondArg);
                }
                break;
            }

            case 11: {
                ErrorReporter reporter3 = ((CallContext) target).findReporter((String) firstArg);
                if (reporter3 != null) {
                    // The detail is set before reporting so that the ERROR report carries it.
                    reporter3.detail = (DetailLevel) secondArg;
                    reporter3.report(LogSeverity.ERROR);
                }
                break;
            }


            case 12: {
                AdQualityController controller = (AdQualityController) target;

                    // Reached from prepareTrackers, which posts code 12 with the context and the
                    // map of loadable entries.
                    controller.placements = SingletonBase.getInstance().getPlacements();
                    Context context = (Context) firstArg;
                    // Queue processing finishes through AdQualityTask code 11.
                    controller.processQueue(context, (LinkedHashMap) secondArg, new AdQualityTask(this, 11));
                    ConfigManager configManager = SingletonBase.getInstance();
                    TaskRunner runner = new TaskRunner(this, 0);
                    Handler handler = configManager.handler;
                    // Without a handler on the config manager, the TaskRunner is never posted.
                    if (handler != null) {
                        handler.post(new PostedTask(9, configManager, runner));
                    }

                break;
            }

            case 13: {
                AdCacheManager controller = (AdCacheManager) target;

                synchronized (controller) {
                    // The mode is stored under the manager's monitor, keyed by the string
                    // argument.
                    controller.adsByActivity.put((String) firstArg, (ActivityMode) secondArg);
                }

                break;
            }


            case 14:
                // The work for code 14 is done in prepareTrackers below.
                prepareTrackers();
                break;

            case 15: {
                AdLoader loader = (AdLoader) target;
                SignedRequestBase request = (SignedRequestBase) firstArg;
                StringListener callback = (StringListener) secondArg;
                // The request and its string listener are passed straight to the loader.
                loader.dispatchRequest(request, callback);
                break;
            }

            case 16: {
                ActionInput session = (ActionInput) ((AdSession) target).first;
                String entryId = (String) firstArg;
                Activity activity = (Activity) secondArg;
                // The activity is passed as a one-element immutable list.
                ActionInput.dispatch(session, entryId, false, false, Collections.singletonList(activity));
                break;
            }

            case 17: {
                ISAdQualityInitError error = (ISAdQualityInitError) target;
                String message = (String) firstArg;
                Set<ISAdQualityInitListener> listeners = (Set<ISAdQualityInitListener>) secondArg;
                // Null listeners are skipped; every other listener gets the error and message, and
                // the set is cleared afterwards so none is notified twice.
                for (ISAdQualityInitListener listener : listeners) {
                    if (listener != null) {
                        listener.adQualitySdkInitFailed(error, message);
                    }
                }
                listeners.clear();
                break;
            }

            case 18: {
                PostingViewListener holder = (PostingViewListener) target;
                ViewClickDispatcher inner = (ViewClickDispatcher) firstArg;
                View view = (View) secondArg;
                // The click reaches the holder's delegate together with the dispatcher that caught
                // it.
                holder.delegate.onClick(inner, view);
                break;
            }

            case 19: {
                ScopedBroadcastReceiver receiver = (ScopedBroadcastReceiver) target;
                ActionInput input = receiver.requestContext;

                // The receiver, context and intent are combined with the receiver's owner and
                // stored arguments before resolving.
                Object[] extraArgs = {receiver, (Context) firstArg, (Intent) secondArg};
                receiver.listener.resolve(receiver.callStack, input,
                        WebViewBridge.concatArgs(receiver.owner, receiver.arguments, extraArgs));
                break;
            }

            case 20: {
                Cache cache = (Cache) target;
                JSONObject config = (JSONObject) firstArg;
                String key = Cache.keyFor(cache, config);
                // One watcher is kept per key: an existing watcher is reconfigured instead of
                // replaced, and in either case its delegate is updated.
                WebViewLayoutWatcher watcher = (WebViewLayoutWatcher) cache.layoutWatchers.get(key);
                if (watcher == null) {
                    watcher = new WebViewLayoutWatcher(config);
                    cache.layoutWatchers.put(key, watcher);
                } else {
                    watcher.configure(config);
                }
                watcher.delegate = (TrackingWebViewDelegate) secondArg;
                break;
            }

            // Codes 21 to 23 forward MediaPlayer callbacks from their wrappers to the matching
            // delegate or listener.
            case 21:
                ((DispatchingMediaListener) target).delegate.onPlayerEvent((CompletionListenerWrapper) firstArg, (MediaPlayer) secondArg);
                break;

            case 22: {
                MediaPlayerEventForwarder source = (MediaPlayerEventForwarder) target;
                source.listener.onPrepared((PreparedListenerWrapper) firstArg, (MediaPlayer) secondArg);
                break;
            }

            case 23:
                ((AsyncMediaEventDispatcher) target).delegate.onPlayerEvent((SeekCompleteListenerWrapper) firstArg, (MediaPlayer) secondArg);
                break;

            default: {
                // Any code outside 0 to 23 runs the script with the tracker's event scope and
                // logger.
                ScriptExecutor template = (ScriptExecutor) firstArg;
                AttachStateTracker tracker = (AttachStateTracker) target;
                template.resolve(tracker.eventScope, tracker.logger, (ArrayList) secondArg);
                break;
            }
        }
    }

    /**
     * Convenience constructor fixed to code 1, the overlay attachment branch.
     */
    public DeferredTask(ViewGroup parent, TouchOverlayView overlay, LayoutRetryListener handler) {
        this.taskType = 1;
        this.firstArg = parent;
        this.secondArg = overlay;
        this.target = handler;
    }

    /**
     * Fixed to code 17; the listener set goes to secondArg and the message to firstArg, matching
     * the casts in that branch.
     */
    public DeferredTask(Set listeners, ISAdQualityInitError error, String message) {
        this.taskType = 17;
        this.secondArg = listeners;
        this.target = error;
        this.firstArg = message;
    }


    /**
     * Work for code 14: posts AdQualityTask 15, schedules a delayed ControllerRunnable when the
     * SDK is not yet enabled, then filters the registered network entries down to those whose
     * class loads and posts the result as a code 12 task.
     */
    private void prepareTrackers() {

            Dispatcher.post(new AdQualityTask(this, 15));

        AdQualityController controller = (AdQualityController) target;
        Context context = (Context) secondArg;
        boolean ready;
        synchronized (controller) {
            // isEnabled is read while holding the controller's monitor.
            ready = SingletonBase.getInstance().isEnabled();
        }

        if (!ready) {
            ControllerRunnable runnable = new ControllerRunnable(controller, 0);
            ConfigManager configManager = SingletonBase.getInstance();

            JSONObject configJson;
            synchronized (configManager) {
                configJson = (JSONObject) configManager.host;
            }
            // The delay is the int stored under keyPlacement in the host config JSON, falling back
            // to readTimeoutMs when that key is missing or not numeric.
            Dispatcher.postDelayed(runnable, configJson.optInt(configManager.keyPlacement, configManager.readTimeoutMs));
        }


        // The keys are copied into a list, so the loop below walks a snapshot instead of the
        // registry's live key set.
        ArrayList<String> keys = new ArrayList<String>(AdParamRegistry.parameterRules.keySet());
        LinkedHashMap<String, List<AdNetworkInfo>> resolved = new LinkedHashMap<String, List<AdNetworkInfo>>();
        for (int i = 0; i < keys.size(); i++) {
            String keyId = keys.get(i);
            List<AdNetworkInfo> entries = (List<AdNetworkInfo>) AdParamRegistry.parameterRules.get(keyId);
            if (entries != null) {
                ArrayList<AdNetworkInfo> verified = new ArrayList<AdNetworkInfo>();
                for (AdNetworkInfo entry : entries) {
                    try {
                        boolean android = !AdUtils.class.getName().equals("");
                        if (android) {
                            // Either branch forces the entry's class to load, and a failure
                            // throws, so the entry is skipped before it is added.
                            entry.getAdClass();
                        } else {
                            Class.forName(entry.getName());
                        }
                        verified.add(entry);
                    } catch (Throwable t) {
                        // entries whose class cannot be loaded are skipped
                    }
                }
                // A key whose entries all fail still gets an empty list, while keys mapped to null
                // are left out.
                resolved.put(keyId, verified);
            }
        }

        // The LinkedHashMap keeps the registry's key order when code 12 passes it to processQueue.
        Dispatcher.post(new DeferredTask(controller, context, resolved, 12));
    }
}
