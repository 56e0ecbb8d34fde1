/*
 * Runs one of many small deferred jobs, chosen by the integer kind given at construction.
 * execute() switches on kind and casts target and payload to whatever that branch expects, so the
 * creator must pair each kind with matching objects or a ClassCastException follows. The jobs
 * cover WebView script loading, touch sampling, config-listener registration, event sending and
 * filtering, broadcast delivery, and tracking of watched views. Some branches chain by posting a
 * new PostedTask with this as its target, and the follow-up then reads the first task's payload.
 * Kind 1 hands off to kind 0 this way, and kind 21 to kind 22.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.interop.TypedDelegate;
import delivery.SendCallback;
import ads.tracking.Tracker;
import proxy.ProxyConfig;
import ads.core.AdSession;

public final class PostedTask extends AsyncTask
{
    /**
     * What payload and target hold depends entirely on kind. The fields are final, so a task
     * carries the same inputs each time it runs.
     */
    public final Object payload;
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target, Object payload)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a broadcast job with kind fixed at 19. execute() then goes to dispatchBroadcast,
     * which reads payload as a list of EventObserver and target as the JSON to send.
     */
    public PostedTask(ArrayList payload, JSONObject target)
    {
        this.kind = 19;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 9. The listener is always added to persistentListeners. If the ConfigManager already
     * reports its config as loaded, the listener is also called at once. configLoaded is read
     * under the manager's monitor, but the callback runs outside that lock.
     */
    private void registerCallback()
    {
        ConfigManager manager = (ConfigManager) target;
        manager.persistentListeners.add((ConfigLoadListener) payload);
        boolean alreadyLoaded;
        synchronized (manager)
        {
            alreadyLoaded = manager.configLoaded;
        }
        if (alreadyLoaded)
        {
            ((ConfigLoadListener) payload).onConfigLoaded();
        }
    }

    /**
     * Kind 12. target is a UrlTask whose fields feed startAdRequest, and payload is the request
     * id. Nothing happens once the controller is destroyed.
     */
    private void loadAdSafely()
    {
        AdQualityController controller = (AdQualityController) ((UrlTask) target).callback;
        if (controller.destroyed.get())
        {
            return;
        }
        AdLog.debugAlways(StringFog.decrypt("", ""),
                StringFog.decrypt("", "") +
                        (String) payload);
        try
        {
            controller.startAdRequest((Context) ((UrlTask) target).json, (String) ((UrlTask) target).context, (String) payload, (AdNetworkInfo) ((UrlTask) target).view, (AsyncTask) ((UrlTask) target).listener);
        } catch (Throwable e)
        {
            final Throwable throwable = e;
            // A failure has three effects. A FAILURE notice is posted to the UI thread when an SDK
            // callback exists. The root cause's text is stored in pendingRequests under the
            // UrlTask's context string. The exception is reported through AdUtils.
            CallContext manager = controller.sdkCallback;
            if (manager != null)
            {
                String requestId = (String) payload;
                DetailLevel level = DetailLevel.FAILURE;
                Dispatcher.runOnUiThread(new DeferredTask(manager, requestId, level, 11));
            }
            HashMap synchronizedMap;
            synchronized (controller)
            {
                synchronizedMap = controller.pendingRequests;
            }
            String requestIdVariation = (String) ((UrlTask) target).context;
            Throwable cause;
            // Walk down to the root cause of the failure
            for (cause = throwable; cause.getCause() != null; cause = cause.getCause())
            {
            }
            // Stores the root cause's text, not the wrapper's. For example, a RuntimeException
            // wrapping an IOException that has no cause stores the IOException's toString.
            synchronizedMap.put(requestIdVariation, cause.toString());
            AdUtils.reportException(StringFog.decrypt("", ""),
                    StringFog.decrypt("", "") + (String) payload, e, true, true, true);
        }
    }

    /**
     * Kind 15. Sends the ISAdQualitySegment in payload as one tracked event, but only after the
     * core has started and only if it has a session manager. Before start, it logs an error and
     * drops the segment.
     */
    private void applySegmentData()
    {
        boolean running;
        synchronized ((AdQualityCore) target)
        {
            running = ((AdQualityCore) target).started;
        }
        if (!running)
        {
            AdLog.errorAlways(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""));
        } else
        {
            AdSessionManager manager = ((AdQualityCore) target).sessionManager;
            if (manager != null)
            {
                ISAdQualitySegment segment = (ISAdQualitySegment) payload;
                String eventName = StringFog.decrypt("", "");
                // Starts from the segment's custom data and adds each standard field only when it
                // differs from its unset marker. The markers are empty text, -1 for age, level and
                // purchase total, null for paying, and 0 for creation date. For example, with age
                // -1 and level 3, only the level is added.
                JSONObject json = new JSONObject(segment.getCustomData());
                try
                {
                    if (!TextUtils.isEmpty(segment.getName()))
                    {
                        json.put(StringFog.decrypt("", ""), segment.getName());
                    }
                    if (segment.getAge() != -1)
                    {
                        json.put(StringFog.decrypt("", ""), segment.getAge());
                    }
                    if (!TextUtils.isEmpty(segment.getGender()))
                    {
                        json.put(StringFog.decrypt("", ""), segment.getGender());
                    }
                    if (segment.getLevel() != -1)
                    {
                        json.put(StringFog.decrypt("", ""), segment.getLevel());
                    }
                    if (segment.getIsPaying() != null)
                    {
                        json.put(StringFog.decrypt("", ""), segment.getIsPaying().get());
                    }
                    if (segment.getInAppPurchasesTotal() != -1D)
                    {
                        json.put(StringFog.decrypt("", ""), segment.getInAppPurchasesTotal());
                    }
                    if (segment.getUserCreationDate() != 0L)
                    {
                        json.put(StringFog.decrypt("", ""), segment.getUserCreationDate());
                    }
                } catch (JSONException ignored)
                {
                }
                // A JSONException stops adding fields, but the event is still tracked with
                // whatever was added before the failure.
                manager.trackEvent(eventName, json, null, null);
            }
        }
    }

    /**
     * Kind 16. target is an AdCallbackTask holding a SendCallback, and payload is the event JSON.
     * The method applies dedup, builds the events URL, decides on encryption, and hands a kind-6
     * DeferredTask to the request executor.
     */
    private void sendRequest()
    {
        SendCallback bridge = (SendCallback) ((AdCallbackTask) target).url;
        JSONObject json = (JSONObject) payload;
        bridge.manager.dedup.tryApply(json);

        AdSessionManager manager = bridge.manager;

        AppContextHolder networkSender = manager.network;
        AdConfigKeys config = manager.config;
        SettingsStore requestHelper = manager.requestQueue.sessionInfo;
        Context context = manager.context;

        String keyObject;
        // Both branches read an optional override from the same nested config object. Outside
        // debug mode the fallback is the collector's urlKey; in debug mode it is the clickKey.
        if (!SingletonBase.getInstance().debugMode)
        {
            TrackerUrlCollector tracker = manager.getConfig();
            JSONObject rootJson;
            synchronized (tracker)
            {
                rootJson = (JSONObject) tracker.host;
            }
            JSONObject keyObjectTemp = rootJson.optJSONObject(StringFog.decrypt("", ""));
            if (keyObjectTemp != null)
            {
                keyObject = keyObjectTemp.optString(StringFog.decrypt("", ""), tracker.urlKey);
            } else
            {
                keyObject = tracker.urlKey;
            }
        } else
        {
            TrackerUrlCollector tracker = manager.getConfig();
            JSONObject rootJson;
            synchronized (tracker)
            {
                rootJson = (JSONObject) tracker.host;
            }
            JSONObject keyObjectTemp = rootJson.optJSONObject(StringFog.decrypt("", ""));
            if (keyObjectTemp != null)
            {
                keyObject = keyObjectTemp.optString(StringFog.decrypt("", ""), tracker.clickKey);
            } else
            {
                keyObject = tracker.clickKey;
            }
        }
        String eventsUrl = config.eventsUrl;
        if (eventsUrl == null) eventsUrl = "";
        // A null eventsUrl or key is treated as empty, so the joined URL never contains the text
        // null.
        String str = eventsUrl + StringFog.decrypt("", "") + (keyObject == null ? "" : keyObject);

        ConfigManager configManager = SingletonBase.getInstance();
        JSONObject configData;
        synchronized (configManager)
        {
            configData = (JSONObject) configManager.host;
        }
        // Encryption requires both the config flag and a retry attempt that differs from
        // getRetryCount().
        boolean encrypt = configData.optBoolean(configManager.keyEncrypt, false)
                && configManager.retryAttempt != configManager.getRetryCount();

        TypedDelegate callback = new TypedDelegate(bridge, 18);

        // An empty URL is logged and the event is not sent.
        if (TextUtils.isEmpty(str))
        {
            String contextTag = AppContextHolder.contextKey;
            AdLog.verbose(contextTag, contextTag, StringFog.decrypt("", ""), true);
            return;
        }

        ConfigRequest request = new ConfigRequest(json, str, requestHelper, context, encrypt);
        // When the sender's initialized flag is set, the request is logged as an error and not
        // sent.
        if (networkSender.initialized)
        {
            AdLog.error(AppContextHolder.contextKey, StringFog.decrypt("", ""));
            return;
        }

        DeferredTask eventDispatchTask = new DeferredTask(networkSender, callback, request, 6);
        try
        {
            // A failing submit is logged instead of thrown, so the calling thread carries on.
            Dispatcher.requestExecutor.execute(eventDispatchTask);
        } catch (Throwable e)
        {
            AdUtils.logError(AdConfigKeys.TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Kind 17. Filters an outgoing event JSON and passes it on. Keys listed in two config arrays
     * are removed and long values are truncated. The result is then queued for storage on the
     * event-queue handler and given to handleEvent. Last, the kind-23 AdQualityTask runs on the UI
     * thread.
     */
    private void applyConfig()
    {
        AdSession configCallback = ((EventDispatchTask) target).callback;
        JSONObject configJson = (JSONObject) payload;
        ((AdSessionManager) configCallback.first).dedup.tryApply(configJson);
        AdSessionManager manager3 = (AdSessionManager) configCallback.first;

        AdQualityTask task = new AdQualityTask(configCallback, 23);

        // An empty synchronized block only waits until no other thread holds the storage monitor,
        // then carries on.
        synchronized (manager3.storage)
        {
        }

        ViewHelper trackingConfig = manager3.getConfig();
        SharedConfig holder = (SharedConfig) trackingConfig.owner;
        JSONObject jSONObject = holder.config;
        String str1 = holder.keyD;
        ArrayList listToRemove = new ArrayList<>();
        JSONArray jSONArray = jSONObject.optJSONArray(str1);
        if (jSONArray != null)
        {
            listToRemove = JsonUtils.toList(jSONArray);
        }

        JSONObject json2;
        synchronized (trackingConfig)
        {
            json2 = (JSONObject) trackingConfig.host;
        }
        String customKey = StringFog.decrypt("", "");
        ArrayList arrayList2 = new ArrayList<>();
        JSONArray customJSONArray = json2.optJSONArray(customKey);
        // The second list is appended to the first, so a key named in either array is removed. A
        // missing array adds nothing.
        listToRemove.addAll(customJSONArray != null ? JsonUtils.toList(customJSONArray) : arrayList2);
        for (Object v : listToRemove)
        {
            // Each entry is cast to String, so a non-string item in either array throws here.
            configJson.remove((String) v);
        }
        AdMessage storage = manager3.storage;
        storage.getClass();
        TrackedPayload trackedPayload = new TrackedPayload(configJson);
        TrackedPayload safePayload = trackedPayload;

        // The limit comes from one of two config keys. The extended key is used only when debug
        // mode is on and its flag is set, with a fallback of 1000000. Otherwise the normal key is
        // used, with a fallback of 9850. So outside debug mode, with no limit configured, values
        // are cut at 9850.
        int maxArrayLength;
        ViewHelper prefs = manager3.getConfig();
        boolean extendedLimit = false;
        if (SingletonBase.getInstance().debugMode)
        {
            JSONObject flags;
            synchronized (prefs)
            {
                flags = (JSONObject) prefs.host;
            }
            extendedLimit = flags.optBoolean(StringFog.decrypt("", ""), false);
        }
        JSONObject limits;
        synchronized (prefs)
        {
            limits = (JSONObject) prefs.host;
        }
        if (extendedLimit)
        {
            maxArrayLength = limits.optInt(StringFog.decrypt("", ""), 1000000);
        } else
        {
            maxArrayLength = limits.optInt(StringFog.decrypt("", ""), 9850);
        }
        synchronized (safePayload)
        {
            if (trackedPayload.payload != null)
            {
                // Truncation happens under the payload's monitor, the same lock used when the JSON
                // is read back below. Values under the exempt key are left whole.
                JsonUtils.truncateValues(trackedPayload.payload, maxArrayLength, Arrays.asList(JsonKeys.EXEMPT_KEY));
            }
        }
        AdMessage queuedStorage = manager3.storage;
        synchronized (queuedStorage)
        {
        }
        // The storage post comes first and handleEvent runs after it, both on the same
        // TrackedPayload's JSON.
        EventQueue.getHandler().post(new DeferredTask(queuedStorage, trackedPayload, task, 2));

        synchronized (safePayload)
        {
            json2 = trackedPayload.payload;
        }
        manager3.handleEvent(json2);
        Dispatcher.runOnUiThread(task);
    }

    /**
     * Kind 19. For each EventObserver in payload, builds an intent carrying target's JSON text and
     * delivers it through the BroadcastRegistry of that observer's app context.
     */
    private void dispatchBroadcast()
    {
        ArrayList configs = (ArrayList) payload;
        for (Object item : configs)
        {
            EventObserver observer = (EventObserver) item;
            JSONObject data = (JSONObject) target;
            Context context = ((AdQualityCore) observer.initTask.owner).appContext;
            String action = JsonKeys.ACTION_BROADCAST;
            Intent intent;
            intent = new Intent(action).putExtra(JsonKeys.EXTRA_DATA, data.toString());
            BroadcastRegistry instance = BroadcastRegistry.getInstance(context);
            // A registry that is not registering skips only this observer; the loop goes on to the
            // next one.
            if (!instance.registering)
            {
                continue;
            }
            HashMap hashMap;
            hashMap = instance.receiversByFilter;
            //noinspection SynchronizationOnLocalVariableOrMethodParameter
            synchronized (hashMap)
            {
                intent.getAction();
                // Type, data, scheme and categories are worked out once per intent, under the
                // receiversByFilter lock, and reused for every filter match.
                String resolvedType = intent.resolveTypeIfNeeded(instance.context.getContentResolver());
                Uri uri = intent.getData();
                String scheme = intent.getScheme();
                Set categories = intent.getCategories();
                boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                if (debug)
                {
                    Log.v(BroadcastRegistry.TAG, StringFog.decrypt("", "")
                            + resolvedType + StringFog.decrypt("", "") + scheme
                            + StringFog.decrypt("", "") + intent);
                }

                ArrayList entries = (ArrayList) instance.receiversByAction.get(intent.getAction());
                if (entries != null)
                {
                    if (debug)
                    {
                        Log.v(BroadcastRegistry.TAG, StringFog.decrypt("", "") + entries);
                    }
                    ArrayList receivers = new ArrayList();
                    for (Object entry : entries)
                    {
                        ReceiverRecord record = (ReceiverRecord) entry;
                        if (debug)
                        {
                            Log.v(BroadcastRegistry.TAG, StringFog.decrypt("", "") + record.filter);
                        }
                        // A non-negative match result counts as a hit, and the matching receiver
                        // record is kept.
                        if (record.filter.match(intent.getAction(), resolvedType, scheme, uri, categories, BroadcastRegistry.TAG) >= 0)
                        {
                            receivers.add(record);
                        }
                    }
                    // Only a non-empty set of matches is queued. Message 1 is sent only if none is
                    // already waiting, so several queued broadcasts share one delivery message.
                    if (receivers.size() > 0)
                    {
                        instance.pending.add(new BroadcastRecord(intent, receivers));
                        if (!instance.handler.hasMessages(1))
                        {
                            instance.handler.sendEmptyMessage(1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the branch by kind. Kinds 9, 12, 15, 16, 17 and 19 go to the private helpers. Any kind
     * not listed falls to the default branch, which reconciles the watched views.
     */
    @Override
    public final void execute()
    {
        switch (kind)
        {
            // Kind 0. target is a PostedTask whose payload is the WebView, and this task's payload
            // is the script text. A null WebView does nothing. The URL is loaded only when the
            // view has a handler or a root view.
            case 0:
            {
                WebView webView = (WebView) ((PostedTask) target).payload;
                String url = (String) payload;
                if (webView == null)
                {
                    break;
                }
                if (webView.getHandler() != null || webView.getRootView() != null)
                {
                    StringBuilder urlBuilder = new StringBuilder();
                    AdUtils.appendWrapped("", "", urlBuilder, url);
                    urlBuilder.append(StringFog.decrypt("", ""));
                    webView.loadUrl(urlBuilder.toString());
                }
                break;
            }
            case 1:
            {
                // Kind 1. Fills placeholders in the shared ElementMatcher template with config
                // values, encodes the result as Base64, and posts kind 0 with this task as target.
                // That means this task's payload must be the WebView.
                ElementMatcher consentConfig = (ElementMatcher) target;
                consentConfig.getClass();
                String str = ElementMatcher.instance.name;
                try
                {
                    String placeholder = StringFog.decrypt("", "");
                    CachedJsonReader metrics = SingletonBase.getInstance().metrics;
                    JSONObject metricsData;
                    synchronized (metrics)
                    {
                        metricsData = (JSONObject) metrics.host;
                    }
                    str = str.replace(placeholder, metricsData.optString(StringFog.decrypt("", ""), metrics.sessionKey));
                    str = str.replace(StringFog.decrypt("", ""), ElementMatcher.instance.enabled);
                    if (consentConfig.enabled)
                    {
                        // With consent enabled, the placeholder takes the key name; otherwise it
                        // is removed.
                        str = str.replace(StringFog.decrypt("", ""), ElementMatcher.instance.keyName);
                    } else
                    {
                        str = str.replace(StringFog.decrypt("", ""), "");
                    }
                    str = str.replace(StringFog.decrypt("", ""), consentConfig.name);
                } catch (Throwable e)
                {
                    // A failure partway is logged, and the partly filled string is still encoded
                    // and posted.
                    AdLog.error(ElementMatcher.keyName,
                            StringFog.decrypt("", "")
                                    + e.getLocalizedMessage());
                }
                byte[] rawData = str.getBytes();
                String base64 = AdUtils.encodeBase64(rawData);
                PostedTask asyncTask = new PostedTask(0, this, base64);
                Dispatcher.runOnUiThread(asyncTask);
            }
            break;
            case 2:
                try
                {
                    // Kind 2. payload is a MotionEvent, and its raw coordinates are rounded, so
                    // 12.6 becomes 13.
                    int x = Math.round(((MotionEvent) payload).getRawX());
                    int y = Math.round(((MotionEvent) payload).getRawY());

                    // The point must lie between 0 and the screen width and height, inclusive. A
                    // point outside is logged and dropped.
                    boolean validRange = x >= 0 && y >= 0
                            && x <= JsonUtils.copyJson(ScreenSizeReporter.getScreenInfo(), false).optInt(ScreenSizeReporter.widthKey)
                            && y <= JsonUtils.copyJson(ScreenSizeReporter.getScreenInfo(), false).optInt(ScreenSizeReporter.heightKey);
                    if (!validRange)
                    {
                        AdLog.error(StringFog.decrypt("", ""), StringFog.decrypt("", "") + x +
                                StringFog.decrypt("", "") + y +
                                StringFog.decrypt("", ""));
                        break;
                    }

                    // Only the latest touch is kept. Each valid touch replaces timingSnapshot
                    // under the controller's lock, with both wall-clock time and time since boot.
                    TouchSample touchEvent = new TouchSample(x, y, Calendar.getInstance().getTimeInMillis(), SystemClock.elapsedRealtime());
                    TouchOverlayManager controller = (TouchOverlayManager) target;
                    synchronized (controller)
                    {
                        controller.timingSnapshot = touchEvent;
                    }
                } catch (Throwable e)
                {
                    // Any error while reading the event or the screen info is logged and
                    // swallowed.
                    AdUtils.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
                }
                break;
            // Kind 3. Submits the AdMessage label joined with the payload's uuid.
            case 3:
                ((AdMessage) target).config.submit(((AdMessage) target).label + ((TrackedPayload) payload).uuid);
                break;
            case 4:
            {
                // Kind 4. Reads an int stored under the label plus a fixed key. A failed query
                // leaves 0. The value goes back through IntResultTask on the UI thread.
                AdMessage eventQueue = (AdMessage) target;
                EventQueue sdkCallback = eventQueue.config;
                String keyName = StringFog.decrypt("", "");
                String constructed = StringUtils.join(eventQueue.label, keyName, new StringBuilder());
                AdSession eventRegistry = sdkCallback.storage;
                int queried = 0;
                try
                {
                    queried = ((SignalCache) eventRegistry.first).queryInt(constructed);
                } catch (Throwable ignored)
                {
                }
                final IntResultTask deferredTask = new IntResultTask(this, queried);
                Dispatcher.runOnUiThread(deferredTask);
            }
            break;
            case 5:
                ((AdMetadataLoadTask) target).callback.deliver((ArrayList) payload);
                break;
            // Kind 6. payload is a key name, and only keys in TRACKED_KEYS start the serial
            // follow-up task.
            case 6:
                if (JsonKeys.TRACKED_KEYS.contains((String) payload))
                {
                    Dispatcher.runSerially(new AdQualityTask(this, 1));
                }
                break;
            // Kind 7. The reporter is set first, so it is already in place when onConfigLoaded is
            // called for a config that has loaded.
            case 7:
                ((ConfigManager) target).reporter = (SessionInvalidator) payload;
                boolean load3;
                synchronized (((ConfigManager) target))
                {
                    load3 = ((ConfigManager) target).configLoaded;
                }
                if (load3)
                {
                    ((SessionInvalidator) payload).onConfigLoaded();
                }
                break;
            // Kind 8. A TaskRunner is called now if the config is loaded, or added to listeners
            // otherwise, never both.
            case 8:
            {
                boolean load;
                synchronized (((ConfigManager) target))
                {
                    load = ((ConfigManager) target).configLoaded;
                }
                if (load)
                {
                    ((TaskRunner) payload).onConfigLoaded();
                } else
                {
                    ((ConfigManager) target).listeners.add((TaskRunner) payload);
                }
            }
            break;
            case 9:
                registerCallback();
                break;
            case 10:
            {
                // Kind 10. A null or empty payload string also posts an extra event on the event
                // queue. The SessionReportTask runs in the background in both cases and is told
                // whether the string was empty.
                Tracker mdComponent = (Tracker) ((DeferredTask) target).secondArg;
                boolean contextEmpty = TextUtils.isEmpty((String) payload);
                if (contextEmpty)
                {
                    EventQueue sdkCallback = ((InitRequest) ((AdQualityTask) ((AdQualityTask) mdComponent.source).target).target).core.eventQueue;
                    String key = StringFog.decrypt("", "");
                    String value = StringFog.decrypt("", "");
                    sdkCallback.getClass();
                    EventPostTask postTask = new EventPostTask(sdkCallback, key, value, 1);
                    EventQueue.getHandler().post(postTask);
                }
                final SessionReportTask reportTask = new SessionReportTask(mdComponent, contextEmpty);
                Dispatcher.runInBackground(reportTask);
            }
            break;
            case 11:
                ViewTracker.scanViews((ViewTracker) ((DeferredTask) target).target, (ArrayList) payload);
                break;
            case 12:
                loadAdSafely();
                break;
            case 13:
                ((StringListener) target).onString((String) payload);
                break;
            case 14:
                // Kind 14. activityHandled is set before the pause is forwarded, so it is already
                // true while the listener runs.
                ProxyConfig activityController = (ProxyConfig) target;
                activityController.activityHandled = true;
                ((ActivityLifecycleListener) activityController.listener).onActivityPaused((Activity) payload);
                break;
            case 15:
                applySegmentData();
                break;
            case 16:
                sendRequest();
                break;
            case 17:
                applyConfig();
                break;
            case 18:
            {
                // Kind 18. Sends the payload string as a one-element list.
                SdkInitTask component = (SdkInitTask) ((Tracker) target).source;
                String query = (String) payload;
                ((AdQualityCore) component.owner).controller.sendEvents(StringFog.decrypt("", ""), Collections.singletonList(query));
            }
            break;
            case 19:
                dispatchBroadcast();
                break;
            case 20:
                ((SendCallback) ((TypedDelegate) target).target).callback.onResult((HttpResult) payload);
                break;
            case 21:
            {
                // Kind 21. For each watched view still alive, posts kind 22 with this task as
                // target, and kind 22 reads this task's payload as the ViewVisibilityListener.
                // Cleared references are skipped here, not removed.
                EventRegistry host = (EventRegistry) target;
                ArrayList listeners = host.registeredListeners;
                for (Object entry : listeners)
                {
                    View eventView = (View) ((WeakReference) entry).get();
                    if (eventView != null)
                    {
                        PostedTask asyncTask = new PostedTask(22, this, eventView);
                        Dispatcher.runOnUiThread(asyncTask);
                    }
                }
            }
            break;
            case 22:
                ((ViewVisibilityListener) ((PostedTask) target).payload).onViewShown((View) payload);
                break;
            case 23:
                ((LayoutChangeHandler) target).callback.resolve(((LayoutChangeHandler) target).request,
                        ((LayoutChangeHandler) target).loader,
                        (ArrayList) payload);
                break;
            default:
            {
                // Default branch. Makes the watched list match the new list in payload. Views are
                // compared by identity, through the IdentityHashMap-backed set, not by equals.
                ViewListCollector listener = (ViewListCollector) target;
                EventRegistry host = listener.registry;
                ArrayList listeners = host.registeredListeners;
                ArrayList newViews = (ArrayList) payload;

                Rect rect = ViewFinder.tempRect;
                Set viewSet = Collections.newSetFromMap(new IdentityHashMap<>());
                viewSet.addAll(newViews);

                ArrayList removed = new ArrayList<>();
                Iterator iterator = listeners.iterator();
                // Drop tracked views that are gone or no longer in the new list
                while (iterator.hasNext())
                {
                    WeakReference weakRef = (WeakReference) iterator.next();
                    View eventView = (View) weakRef.get();
                    if (eventView != null && viewSet.contains(eventView))
                    {
                        continue;
                    }
                    // A cleared reference is dropped without notice. Only views still alive are
                    // collected for a remove notice.
                    iterator.remove();
                    if (eventView != null)
                    {
                        removed.add(eventView);
                    }
                }

                // Each new view not already watched is added and gets an add notice (0). For
                // example, with watched [A, B] and new [B, C], A gets a remove notice (1), C gets
                // an add notice, and B gets nothing.
                for (Object item : newViews)
                {
                    View newView = (View) item;
                    boolean found = false;
                    ArrayList listeners2 = host.registeredListeners;
                    for (Object ref : listeners2)
                    {
                        if (((WeakReference) ref).get() == newView)
                        {
                            found = true;
                            break;
                        }
                    }
                    if (!found)
                    {
                        host.registeredListeners.add(new WeakReference<>(newView));
                        final ViewListenerNotifier addTask = new ViewListenerNotifier(this, newView, 0);
                        Dispatcher.runOnUiThread(addTask);
                    }
                }
                // Remove notices are posted after all add notices.
                for (int i = 0; i < removed.size(); i++)
                {
                    ViewListenerNotifier removeTask = new ViewListenerNotifier(this, (View) removed.get(i), 1);
                    Dispatcher.runOnUiThread(removeTask);
                }
            }
            break;
        }
    }
}
