/*
 * Runs one of many small deferred jobs, chosen by the integer taskId, with target holding whatever
 * object that job needs and cast when it is used. execute switches on taskId: some branches call
 * the target's own run or execute, some post further tasks through Dispatcher to form chains, and
 * ids 11, 16, 17 and 20 hand off to private helpers. Initialization starts in startInit (id 20),
 * goes through a chain of UrlTask steps and ends in a DeferredTask. dispatchAdUnits (id 17) builds
 * the action inputs for each network and routes every ad info item by its action id. onFailure has
 * its own handling only for id 17, where it marks the ad as failed and notifies the callback;
 * every other id falls back to the base class.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdSession;
import proxy.ProxyConfig;
import ads.tracking.Tracker;

public final class AdQualityTask extends AsyncTask {
    /**
     * Picks the branch in both execute and onFailure, so it decides how target is cast; id 29 and
     * any id not listed go to the default branch.
     */
    public final int taskId;
    /**
     * Its runtime type must match the cast in the chosen branch, or that branch throws
     * ClassCastException.
     */
    public final Object target;

    public AdQualityTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public void onFailure(Throwable th) {
        // For id 17, target is a SwitchTask whose target is the controller, whose view is the
        // Candidate and whose listener is the callback key string.
        switch (this.taskId) {
            case 17: {
                try {
                    AdQualityController adQualityController = (AdQualityController) ((SwitchTask) this.target).target;
                    HashMap statusByName;
                    // Only the read of the field is guarded by the controller's lock.
                    synchronized (adQualityController) {
                        statusByName = adQualityController.statusByName;
                    }
                    ((JSONObject) statusByName.get(((Candidate) ((SwitchTask) this.target).view).config.adId)).put(StringFog.decrypt("", ""), false);
                } catch (JSONException e) {
                    // A JSON error while flagging the status is only logged; the callback and the
                    // report below still run.
                    String decrypt = StringFog.decrypt("", "");
                    AdLog.errorLog(decrypt, decrypt, StringFog.decrypt("", ""), e, null, false);
                }
                // The failure callback is posted only when an sdkCallback is set, but the report
                // and the log line run either way.
                CallContext callContext = ((AdQualityController) ((SwitchTask) this.target).target).sdkCallback;
                if (callContext != null) {
                    String listener = (String) ((SwitchTask) this.target).listener;
                    DetailLevel level = DetailLevel.FAILED;
                    Dispatcher.post(new DeferredTask(callContext, listener, level, 11));
                }
                // The report message ends with the ad type of the Candidate that failed.
                AdUtils.reportError(StringFog.decrypt("", ""), AdUtils.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(((Candidate) ((SwitchTask) this.target).view).config.adType)), th, true, true, true);
                Logger.errorAlways(StringFog.decrypt("", ""), StringFog.decrypt("", "") + ((Candidate) ((SwitchTask) this.target).view).config.adType + StringFog.decrypt("", ""));
                return;
            }
            default:
                super.onFailure(th);
                return;
        }
    }

    /**
     * Starts SDK initialization once for a ready InitRequest; it does nothing when the request is
     * not ready or the controller is destroyed.
     */
    private final void startInit() {
        InitRequest initRequest = (InitRequest) this.target;
        if (initRequest.ready) {
            AdQualityController controller = initRequest.core.controller;
            Context context = initRequest.context;
            // Task 21 is the follow-up step. It wraps this task so that it can reach the
            // InitRequest's event queue.
            AdQualityTask adQualityTask = new AdQualityTask(this, 21);
            synchronized (controller) {
                if (!controller.destroyed.get()) {
                    if (!controller.initialized) {
                        String logTag2 = StringFog.decrypt("", "");
                        AdLog.infoLog(logTag2, logTag2, StringFog.decrypt("", "") + IronSourceAdQuality.getSDKVersion() + StringFog.decrypt("", ""), true);
                        // The final task of the provider chain, carrying the follow-up task and
                        // the context.
                        AsyncTask deferredTask = new DeferredTask(controller, adQualityTask, context, 14);
                        if (controller.isSdkReady()) {
                            String defaultLabel = AdParamRegistry.defaultLabel;
                            // Three provider specs are used in list order, each paired with the
                            // label at the same position in knownKeys.
                            List specs = Arrays.asList(new AdNetworkInfo[]{new ProviderSpec(2), new ProviderSpec(4), new ProviderSpec(5)});
                            // The lists are copied because Arrays.asList is fixed-size and every
                            // chain step removes the head entry.
                            ArrayList pendingSpecs = new ArrayList<>(specs);
                            List labels = AdParamRegistry.knownKeys;
                            ArrayList pendingLabels = new ArrayList<>(labels);
                            if (!pendingSpecs.isEmpty()) {
                                AdNetworkInfo spec = (AdNetworkInfo) pendingSpecs.remove(0);
                                String label = (String) pendingLabels.remove(0);
                                // The remaining specs are chained, one step per task
                                AsyncTask next = !pendingSpecs.isEmpty() ? new UrlTask(controller, context, pendingSpecs, pendingLabels, deferredTask, 3) : deferredTask;
                                // The first spec goes out now with the first label; its
                                // continuation holds the other two specs and labels and repeats
                                // the same head-removal step shown in case 13.
                                Dispatcher.post(new UrlTask(controller, label, context, spec, next, 2));
                            }
                        } else {
                            // When the SDK is not ready, a single spec runs with the default label
                            // and then goes straight to the final task.
                            ProviderSpec providerSpec = new ProviderSpec(3);
                            String defaultLabel = AdParamRegistry.defaultLabel;
                            Dispatcher.post(new UrlTask(controller, defaultLabel, context, providerSpec, deferredTask, 2));
                        }
                        // Set under the lock, so a later call takes the else branch and only
                        // reruns the follow-up.
                        controller.initialized = true;
                    } else {
                        // Id 14 runs the follow-up task 21 directly and skips the provider chain.
                        Dispatcher.post(new AdQualityTask(adQualityTask, 14));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Id 11: reports the init result for the DeferredTask's controller, but only while the
     * settings say the feature is enabled.
     */
    private final void initIfReady() {
        AdQualityController adQualityController = (AdQualityController) ((DeferredTask) this.target).target;
        boolean enabled;
        synchronized (adQualityController) {
            enabled = Settings2.getInstance().isEnabled();
        }
        if (enabled) {
            AdQualityController.notifyInitResult((AdQualityController) ((DeferredTask) this.target).target);
        }
    }

    /**
     * Id 16: registers an ad unit the first time its adId is seen, adding entries under that adId
     * to both pendingRequests and statusByName.
     */
    private final void prepareNetworkEntry() {
        AdQualityController adQualityController = ((AdDispatchTask) this.target).manager;
        HashMap hashMap2;
        synchronized (adQualityController) {
            hashMap2 = adQualityController.pendingRequests;
        }
        // pendingRequests also serves as the set of adIds already seen, so a repeated adId is
        // skipped.
        if (!hashMap2.containsKey(((AdDispatchTask) this.target).adData.config.adId)) {
            CallContext callContext = ((AdDispatchTask) this.target).manager.sdkCallback;
            // With no sdkCallback nothing is recorded, so the same adId is processed again on a
            // later call.
            if (callContext != null) {
                String adId = ((AdDispatchTask) this.target).adData.config.adId;
                DetailLevel level = DetailLevel.STARTED;
                Dispatcher.post(new DeferredTask(callContext, adId, level, 11));
                AdDispatchTask dispatchTask = (AdDispatchTask) this.target;
                // The status entry starts with its flag set to false and is stored in statusByName
                // under the adId.
                JSONObject h = AdQualityController.buildEventJson(dispatchTask.manager, dispatchTask.adData);
                try {
                    h.put(StringFog.decrypt("", ""), false);
                } catch (JSONException unused) {
                }
                AdQualityController adQualityController2 = ((AdDispatchTask) this.target).manager;
                HashMap hashMap3;
                synchronized (adQualityController2) {
                    hashMap3 = adQualityController2.statusByName;
                }
                hashMap3.put(((AdDispatchTask) this.target).adData.config.adId, h);
                ErrorReporter u = callContext.findReporter(((AdDispatchTask) this.target).adData.config.adId);
                // detail is null when no reporter exists for the adId. Storing null still marks
                // the adId as seen, because the check above uses containsKey.
                String detail = u != null ? u.buildDetail(u.detail) : null;
                AdQualityController adQualityController3 = ((AdDispatchTask) this.target).manager;
                HashMap hashMap4;
                synchronized (adQualityController3) {
                    hashMap4 = adQualityController3.pendingRequests;
                }
                hashMap4.put(((AdDispatchTask) this.target).adData.config.adId, detail);
                Candidate adUnitSession = ((AdDispatchTask) this.target).adData;
                boolean formBridge;
                synchronized (adUnitSession) {
                    formBridge = adUnitSession.adapter.isFormBridge();
                }
                // Form-bridge adapters report an init failure saying the network SDK needs a newer
                // Ad Quality SDK; the message carries the ad type, the adapter's cached name and
                // its description.
                if (formBridge) {
                    AdQualityController adQualityController4 = ((AdDispatchTask) this.target).manager;
                    InitListenerAdapter initListenerAdapter;
                    synchronized (adQualityController4) {
                        initListenerAdapter = adQualityController4.initListener;
                    }
                    initListenerAdapter.adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, AdUtils.appendAndBuild("", "", new StringBuilder().append(((AdDispatchTask) this.target).adData.config.adType).append(StringFog.decrypt("", "")).append(((AdDispatchTask) this.target).adData.adapter.getCachedName()).append(StringFog.decrypt("", "")).append(((AdDispatchTask) this.target).adData.describe())));
                }
                AdUtils.reportError(StringFog.decrypt("", ""), detail, null, true, true, false);
            }
        }
    }

    /**
     * Id 17: builds the action inputs for one Candidate, routes each ad info item to its handler,
     * queues the dispatch tasks for each action and then posts the success callback.
     */
    private final void dispatchAdUnits() {
        Candidate session = (Candidate) ((SwitchTask) this.target).view;
        ConnectorConfig config = session.config;
        // The parser is built lazily from the config JSON and cached in sessionState, so later
        // runs reuse it.
        if (config.sessionState == null) {
            JSONObject optJSONObject = config.json.optJSONObject(ConnectorConfig.typeKey);
            config.sessionState = new SdkConfigParser(optJSONObject);
        }
        SdkConfigParser parser = config.sessionState;
        if (parser != null) {
            synchronized (session) {
                session.settings = parser;
            }
            // Only web-bridge adapters publish the parser as the global ElementMatcher instance.
            if (session.adapter.isWebBridge()) {
                ElementMatcher.instance = parser;
            }
        }
        VariableScope gb1 = session.config.getSettings();
        String str = StringFog.decrypt("", "");
        gb1.assign(session.adapter, str);
        // Each enabled extra entry gets exactly one ActionInput; disabled entries get none.
        for (String name : (Set<String>) session.config.getExtras().keySet()) {
            AdNetworkEntry entry = (AdNetworkEntry) session.config.getExtras().get(name);
            if (!entry.disabled) {
                AdSession adSession = session.createSession(entry);
                Gateway gateway = session.gateway;
                AbstractBridge bridge = session.adapter;
                VariableScope settings = session.config.getSettings();
                ActionInput actionInput = new ActionInput(session, gateway, bridge, adSession, settings);
                session.actions.add(actionInput);
            }
        }
        synchronized (session) {
            // For form bridges, each action is also assigned in the settings scope under its entry
            // key, and this happens only after all actions exist.
            if (session.adapter.isFormBridge()) {
                ArrayList actions = session.collectActions();
                int size = actions.size();
                for (int i = 0; i < size; i++) {
                    ActionInput actionInput = (ActionInput) actions.get(i);
                    session.config.getSettings().assign(actionInput, actionInput.entry.key);
                }
            }
        }
        ArrayList actions = session.collectActions();
        int actionCount = actions.size();
        for (int i = 0; i < actionCount; i++) {
            ActionInput actionInput2 = (ActionInput) actions.get(i);
            ArrayList items = actionInput2.getItems();
            int itemCount = items.size();
            for (int k = 0; k < itemCount; k++) {
                AdQualityAdInfo info = (AdQualityAdInfo) items.get(k);
                ConfigManager t = Settings2.getInstance();
                // The allowed ad-type list is parsed from the config JSON only once and cached in
                // pending; ints that fromInt maps to null are dropped.
                if (t.pending == null) {
                    JSONObject json;
                    synchronized (t) {
                        json = (JSONObject) t.host;
                    }
                    JSONArray optJSONArray = json.optJSONArray(t.keyAdTypes);
                    ArrayList set;
                    if (optJSONArray != null) {
                        set = new ArrayList<>();
                        for (int n = 0; n < optJSONArray.length(); n++) {
                            ISAdQualityAdType fromInt = ISAdQualityAdType.fromInt(optJSONArray.optInt(n));
                            if (fromInt != null) {
                                set.add(fromInt);
                            }
                        }
                    } else {
                        // When the array is missing, pending stays null, so the parse is retried
                        // for the next item and every item passes the filter below.
                        set = null;
                    }
                    t.pending = set;
                }
                List list = t.pending;
                ISAdQualityAdType adType = info.adType;
                // An item is handled when there is no list, when its type is UNKNOWN, or when its
                // type is not listed. For example, with list [A], an item of type A is skipped.
                if (list == null || adType == ISAdQualityAdType.UNKNOWN || !list.contains(adType)) {
                    String id = info.id;
                    int action;
                    // This is a string switch: the hash picks a candidate and equals confirms it.
                    // The five action constants map to 0–4; anything else maps to -1, which no
                    // branch handles.
                    switch (id.hashCode()) {
                        case -1825565413:
                            action = id.equals(ActionInput.ACTION_ACTIVITY) ? 3 : -1;
                            break;
                        case -1655966961:
                            action = id.equals(ActionInput.ACTION_TRACK) ? 0 : -1;
                            break;
                        case -787751952:
                            action = id.equals(ActionInput.ACTION_WEB_VIEW) ? 2 : -1;
                            break;
                        case 3619493:
                            action = id.equals(ActionInput.ACTION_CALLBACK) ? 1 : -1;
                            break;
                        case 1144592183:
                            action = id.equals(ActionInput.ACTION_PROXY) ? 4 : -1;
                            break;
                        default:
                            action = -1;
                            break;
                    }
                    if (action == 0) {
                        JSONObject resolveExtras = actionInput2.resolveExtras(info.extras);
                        // If resolveExtras returns null no request is sent, but the item is still
                        // marked handled.
                        if (resolveExtras != null) {
                            String url = info.url;
                            TrackerHost trackerHost;
                            // A named script becomes a TrackerHost; a name with no script is
                            // reported, and the request is sent without a host.
                            if (!TextUtils.isEmpty(url)) {
                                ScriptExecutor findTemplate = url != null ? actionInput2.findScript(url) : null;
                                if (findTemplate != null) {
                                    trackerHost = new TrackerHost(actionInput2, findTemplate, url, 15, false);
                                } else {
                                    String tag = actionInput2.getName();
                                    StringBuilder builder = new StringBuilder();
                                    AdUtils.appendValue("", "", builder, url);
                                    ErrorReporting.reportDetailed(tag, AdUtils.buildMessage("", "", builder), null, null);
                                    trackerHost = null;
                                }
                            } else {
                                trackerHost = null;
                            }
                            WebViewEventBridge plainBridge = new WebViewEventBridge(actionInput2, false);
                            WebViewEventBridge flaggedBridge = new WebViewEventBridge(actionInput2, true);
                            Cache cache = actionInput2.cache;
                            // The listener pairs two bridges on this action input, one created
                            // with the flag true and one with it false.
                            DelegatingListener callback = new DelegatingListener(flaggedBridge, plainBridge);
                            RequestHolder requestHolder = new RequestHolder(actionInput2, 3);
                            Dispatcher.post(new UrlTask(cache, resolveExtras, trackerHost, callback, requestHolder));
                        }
                        actionInput2.markHandled(ActionInput.ACTION_TRACK, info);
                    } else if (action == 1) {
                        JSONObject resolveExtras2 = actionInput2.resolveExtras(info.extras);
                        if (resolveExtras2 != null) {
                            String str4 = info.name;
                            CallbackForwarder callbackForwarder = new CallbackForwarder(actionInput2, true);
                            CallbackForwarder callbackForwarder2 = new CallbackForwarder(actionInput2, false);
                            // An empty name posts the request without a template session; a name
                            // with no matching script is reported and nothing is posted.
                            if (!TextUtils.isEmpty(str4)) {
                                ScriptExecutor findTemplate2 = str4 != null ? actionInput2.findScript(str4) : null;
                                if (findTemplate2 != null) {
                                    AdSession templateSession = new AdSession(actionInput2, findTemplate2, 6, false);
                                    Cache cache = actionInput2.cache;
                                    DualTrackingListener listener = new DualTrackingListener(callbackForwarder, callbackForwarder2);
                                    Dispatcher.post(new SwitchTask(cache, resolveExtras2, templateSession, listener, 4));
                                } else {
                                    String tag = actionInput2.getName();
                                    StringBuilder builder = new StringBuilder();
                                    AdUtils.appendValue("", "", builder, str4);
                                    ErrorReporting.reportDetailed(tag, AdUtils.buildMessage("", "", builder), null, null);
                                }
                            } else {
                                Cache cache = actionInput2.cache;
                                DualTrackingListener listener2 = new DualTrackingListener(callbackForwarder, callbackForwarder2);
                                Dispatcher.post(new SwitchTask(cache, resolveExtras2, null, listener2, 4));
                            }
                        }
                        actionInput2.markHandled(ActionInput.ACTION_CALLBACK, info);
                    } else if (action == 2) {
                        JSONObject resolveExtras3 = actionInput2.resolveExtras(info.extras);
                        if (resolveExtras3 != null) {
                            // Two delegates, with the flag false and true, are combined into one
                            // web-view delegate for the posted task.
                            WebEventBridgeImpl plainDelegate = new WebEventBridgeImpl(actionInput2, false);
                            WebEventBridgeImpl flaggedDelegate = new WebEventBridgeImpl(actionInput2, true);
                            Cache cache = actionInput2.cache;
                            TrackingWebViewDelegate trackingWebViewDelegate = new TrackingWebViewDelegate(flaggedDelegate, plainDelegate);
                            Dispatcher.post(new DeferredTask(cache, resolveExtras3, trackingWebViewDelegate, 20));
                        }
                        actionInput2.markHandled(ActionInput.ACTION_WEB_VIEW, info);
                    } else if (action == 3) {
                        // The activity callback is created and registered with the tracker only
                        // once per action input; later activity items are ignored.
                        if (actionInput2.activityCallback == null) {
                            ArrayList resolveItems = actionInput2.resolveItems(info.items);
                            actionInput2.activityCallback = new ActivityCallback(actionInput2, resolveItems);
                            ActivityTracker tracker = ActivityTracker.getInstance();
                            ActivityCallback activityCallback = actionInput2.activityCallback;
                            synchronized (tracker) {
                                tracker.observers.add(activityCallback);
                            }
                        }
                    } else if (action == 4) {
                        ArrayList resolveItems2 = actionInput2.resolveItems(info.items);
                        // Each proxy item replaces actionInput2.proxy, so the last one wins.
                        AdSession proxySession = new AdSession(actionInput2, resolveItems2, 8, false);
                        actionInput2.proxy = new ProxyConfig(proxySession);
                    }
                }
            }
            // The three FlaggedDispatchTasks share one collected list and one label. Mode 2 is
            // queued at the front, mode 1 at the end, and mode 0 goes through task 8 using
            // postWithRetry.
            String decrypt2 = StringFog.decrypt("", "");
            ArrayList collected = new ArrayList<>();
            Dispatcher.postAtFront(new FlaggedDispatchTask(actionInput2, decrypt2, collected, 2));
            Dispatcher.post(new FlaggedDispatchTask(actionInput2, decrypt2, collected, 1));
            FlaggedDispatchTask flaggedDispatchTask = new FlaggedDispatchTask(actionInput2, decrypt2, collected, 0);
            try {
                Dispatcher.postWithRetry(new AdQualityTask(flaggedDispatchTask, 8));
            } catch (Throwable th) {
                // Failures while scheduling are ignored
            }
        }
        // Success is reported once, after every action has been queued.
        CallContext callContext = ((AdQualityController) ((SwitchTask) this.target).target).sdkCallback;
        if (callContext != null) {
            String listener = (String) ((SwitchTask) this.target).listener;
            LogSeverity outcome = LogSeverity.SUCCESS;
            Dispatcher.post(new DeferredTask(callContext, listener, outcome, 10));
        }
        Logger.debugAlways(StringFog.decrypt("", ""), ((Candidate) ((SwitchTask) this.target).view).config.adType + StringFog.decrypt("", ""));
    }

    @Override
    public final void execute() {
        switch (this.taskId) {
            case 0:
                ((AdMetadataLoadTask) this.target).callback.deliver(new ArrayList<>());
                return;
            case 1: {
                EventReporter eventReporter = (EventReporter) ((PostedTask) this.target).target;
                AdSessionManager sessionManager = eventReporter.eventLogger;
                // Id 1 clears pending handler messages before scheduling a forced flush, all under
                // the session manager's lock.
                synchronized (sessionManager) {
                    Handler handler = sessionManager.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    sessionManager.scheduleFlush(true);
                }
                return;
            }
            case 2: {
                TrackerHost trackerHost = (TrackerHost) this.target;
                ((ConfigManager) trackerHost.configManager).load((Context) trackerHost.context, (SettingsStore) trackerHost.settingsStore, false);
                return;
            }
            case 3: {
                Activity activity = (Activity) this.target;
                // Id 3 measures the screen under the class lock; a null activity is ignored.
                synchronized (ScreenSizeReporter.class) {
                    if (activity != null) {
                        ScreenSizeReporter.measureScreen(activity.getApplicationContext());
                    }
                }
                return;
            }
            case 4: {
                MediationRevenueReporter mediationRevenueReporter = (MediationRevenueReporter) ((RequestHolder) this.target).target;
                // Id 4 sends one empty batch and clears initialized, so further runs send nothing
                // until the flag is set again.
                if (mediationRevenueReporter.initialized) {
                    AdQualityController callback = mediationRevenueReporter.controller;
                    String str = StringFog.decrypt("", "");
                    callback.sendEvents(str, new ArrayList<>());
                    mediationRevenueReporter.initialized = false;
                }
                return;
            }
            case 5: {
                CallContext callContext = (CallContext) this.target;
                // Id 5 empties the reporters map; a null map is left as it is.
                HashMap hashMap = callContext.reporters;
                if (hashMap != null) {
                    hashMap.clear();
                }
                return;
            }
            case 6:
                ((PostTask) this.target).key.execute();
                return;
            case 7: {
                ActivityTracker tracker = ActivityTracker.getInstance();
                // Id 7 registers the frame callback as an activity observer, then queues id 9 at
                // the front, which dispatches the same frame state.
                RequestHolder callback = (RequestHolder) ((ViewPollTask) this.target).frameState.callback;
                synchronized (tracker) {
                    tracker.observers.add(callback);
                }
                Dispatcher.postAtFront(new AdQualityTask(this, 9));
                return;
            }
            case 8:
                // Id 8 runs its target through postNow; dispatchAdUnits uses it for the mode 0
                // dispatch task.
                Dispatcher.postNow((AbstractTask) this.target);
                return;
            case 9:
                FrameDispatcher.dispatch(((ViewPollTask) ((AdQualityTask) this.target).target).frameState);
                return;
            case 10: {
                CachedOfferLoader o = ((DelayedTask) this.target).owner;
                AdQualityController controller = o.owner;
                Context context = o.context;
                LinkedHashMap offerParams = o.offerParams;
                AdQualityTask callback = o.callback;
                // Id 10 hands the loader's context, offer params and callback to the controller's
                // queue processing.
                controller.processQueue(context, offerParams, callback);
                return;
            }
            case 11:
                initIfReady();
                return;
            case 12:
                AdQualityController.notifyInitResult(((ControllerRunnable) this.target).controller);
                return;
            case 13: {
                // Id 13 is one link of the provider chain. It removes the head spec and label and
                // posts them, with the rest wrapped in another link or, when none remain, the
                // final task. Example: [b, c] posts b now and keeps [c]; then [c] posts c followed
                // by the final task.
                UrlTask urlTask = (UrlTask) this.target;
                AdQualityController adQualityController = (AdQualityController) urlTask.callback;
                Context context = (Context) urlTask.context;
                ArrayList specs = (ArrayList) urlTask.json;
                ArrayList labels = (ArrayList) urlTask.view;
                AsyncTask next = (AsyncTask) urlTask.listener;
                if (!specs.isEmpty()) {
                    AdNetworkInfo spec = (AdNetworkInfo) specs.remove(0);
                    String label = (String) labels.remove(0);
                    AsyncTask task = !specs.isEmpty() ? new UrlTask(adQualityController, context, specs, labels, next, 3) : next;
                    Dispatcher.post(new UrlTask(adQualityController, label, context, spec, task, 2));
                }
                return;
            }
            case 14:
                ((AdQualityTask) this.target).run();
                return;
            case 15:
                ((AdQualityTask) ((DeferredTask) this.target).firstArg).run();
                return;
            case 16:
                prepareNetworkEntry();
                return;
            case 17:
                dispatchAdUnits();
                return;
            case 18:
                // Id 18 reposts through postWithRetry as id 22, which runs this task's target.
                Dispatcher.postWithRetry(new AdQualityTask(this, 22));
                return;
            case 19: {
                // Id 19 calls each non-null listener once, then clears the set so that listeners
                // are not notified again.
                CopyOnWriteArraySet copyOnWriteArraySet = ((AdQualityCore) this.target).listeners;
                for (ISAdQualityInitListener iSAdQualityInitListener : (CopyOnWriteArraySet<ISAdQualityInitListener>) copyOnWriteArraySet) {
                    if (iSAdQualityInitListener != null) {
                        iSAdQualityInitListener.adQualitySdkInitSuccess();
                    }
                }
                copyOnWriteArraySet.clear();
                return;
            }
            case 20:
                startInit();
                return;
            case 21: {
                // Id 21 posts its step on the event queue's own handler instead of through
                // Dispatcher.
                EventQueue eventQueue = ((InitRequest) ((AdQualityTask) this.target).target).core.eventQueue;
                String str3 = StringFog.decrypt("", "");
                Tracker tracker = new Tracker(this);
                EventQueue.getHandler().post(new DeferredTask(eventQueue, str3, tracker, 7));
                return;
            }
            case 22:
                ((AdQualityTask) ((AdQualityTask) this.target).target).run();
                return;
            case 23: {
                AdSession adSession = (AdSession) this.target;
                AdSessionManager sessionManager2 = (AdSessionManager) adSession.first;
                // Id 23 schedules a flush that is not forced, then runs the optional callback.
                // Exceptions from the callback are reported and not rethrown.
                sessionManager2.scheduleFlush(false);
                PostedTask callback = (PostedTask) adSession.second;
                if (callback != null) {
                    try {
                        callback.execute();
                    } catch (Exception e) {
                        AdUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false, false, true);
                    }
                }
                return;
            }
            case 24:
                ((LifecycleEventTask) this.target).manager.requestHolder.getClass();
                return;
            case 25: {
                LifecycleEventTask activityEventTask = (LifecycleEventTask) this.target;
                // Id 25 forwards the resumed activity to the manager's request holder.
                activityEventTask.manager.requestHolder.onActivityResumed(activityEventTask.activity);
                return;
            }
            case 26: {
                AdQualityCore sdkCore = (AdQualityCore) ((CallbackHolder) this.target).handler.owner;
                // Id 26 marks the owning core complete with true.
                sdkCore.complete(true);
                return;
            }
            case 27: {
                Lifecycle lifecycle = (Lifecycle) this.target;
                try {
                    // Id 27 loads the activity class by name. On success it posts id 29, which the
                    // default branch uses to register the lifecycle as an observer; a class name
                    // that is not found is only logged.
                    lifecycle.activityClass = Class.forName(lifecycle.payload.label);
                    Dispatcher.post(new AdQualityTask(this, 29));
                } catch (ClassNotFoundException e2) {
                    Logger.error(StringFog.decrypt("", ""), StringFog.decrypt("", "") + lifecycle.payload.label + StringFog.decrypt("", "") + e2.getLocalizedMessage());
                }
                return;
            }
            case 28:
                ((LifecycleEventTask) this.target).manager.requestHolder.getClass();
                return;
            default: {
                // This branch handles id 29: target is the id 27 task, and that task's target is
                // the Lifecycle.
                Lifecycle lifecycle2 = (Lifecycle) ((AdQualityTask) this.target).target;
                ActivityTracker tracker = ActivityTracker.getInstance();
                synchronized (tracker) {
                    tracker.observers.add(lifecycle2);
                }
                return;
            }
        }
    }
}
