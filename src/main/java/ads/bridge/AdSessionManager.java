/*
 * Runs one ad-tracking session. The constructor counts app launches and keeps a session id in file
 * storage, starts a private handler thread, and registers listeners for network state and
 * activity. It also puts a CrashHandler in front of the previous default handler. Events come in
 * through trackEvent, which posts them to the EventDataEnricher's handler. flushEvents reads
 * stored batches on EventQueue's handler, and sendEvents builds one JSON array from them and
 * passes it to the enricher. isPending allows one flush at a time, and shutdown releases the
 * thread, the network listener and the timer.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.interop.TypedDelegate;

import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSessionManager {
    /**
     * Keys and names used with the file storage and the logger; the constructor reads and writes
     * LAUNCH_COUNT_KEY and SESSION_ID_KEY.
     */
    public static final String EVENT_KEY = StringFog.decrypt("", "");
    public static final String LAUNCH_COUNT_KEY = StringFog.decrypt("", "");
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String PREFS_NAME = StringFog.decrypt("", "");
    public static final String SESSION_ID_KEY = StringFog.decrypt("", "");
    public static final String CIPHER_ALIAS = StringFog.decrypt("", "");
    public static final String USER_ID_KEY = StringFog.decrypt("", "");
    public final ads.tracking.Tracker listener;
    /**
     * Set before the constructor installs CrashHandler, so it holds the handler that was the
     * process default until then.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final AdConfigKeys config;
    public final Context context;
    public final Handler handler;
    /**
     * The constructor sets this to the inverse of the enabled flag, and restart sets it to true;
     * it is written without the instance lock.
     */
    public boolean isDisabled;
    public final String sessionId;
    public final LoaderStopper receiver;
    public final EventDataEnricher requestQueue;
    public final TimeOffsetAdjuster dedup;
    public timing.FlushTimer timer;
    public final AdMessage storage;
    /**
     * flushEvents does nothing unless this is true; the constructor and shutdown both set it to
     * false.
     */
    public boolean isStarted;
    public final AppContextHolder network;
    /**
     * Filled by addObserver under the instance lock; handleEvent dispatches to a copy of this
     * list, never to the live list.
     */
    public final ArrayList pendingObservers = new ArrayList();
    public final ArrayList pendingListeners = new ArrayList();
    /**
     * True from the moment flushEvents starts a load until resetPending clears it, so overlapping
     * flushEvents calls start no second load.
     */
    public boolean isPending;

    public AdSessionManager(Context context, SettingsStore settings, AdConfigKeys config, boolean enabled, String sessionId, ads.tracking.Tracker tracker) {
        this.listener = tracker;
        // The old default must be read before the replacement is set; in the other order,
        // defaultHandler would hold the CrashHandler itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        this.config = config;
        this.context = context;
        EventQueue fileStorage = new EventQueue(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.storage = new AdMessage(fileStorage, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        String lc = fileStorage.get(LAUNCH_COUNT_KEY);
        // An empty or missing stored count gives 1, otherwise the stored count plus one; for
        // example "4" becomes 5 and is written back. Text that is not a number makes parseInt
        // throw here.
        int n = !TextUtils.isEmpty(lc) ? Integer.parseInt(lc) + 1 : 1;
        fileStorage.put(LAUNCH_COUNT_KEY, "" + n);
        String sid = fileStorage.get(SESSION_ID_KEY);
        // A random UUID is created only when no id is stored, so the same id is reused on every
        // later launch.
        if (TextUtils.isEmpty(sid)) {
            sid = UUID.randomUUID().toString();
            fileStorage.put(SESSION_ID_KEY, sid);
        }
        String lt = SingletonBase.getInstance().storage.get(ConfigManager.KEY_LOAD_TIME);
        // The load time comes from the ConfigManager storage; an empty value becomes 0.
        long loadTime = !TextUtils.isEmpty(lt) ? Long.parseLong(lt) : 0L;
        this.requestQueue = new EventDataEnricher(context, settings, n, sid, loadTime);
        this.network = new AppContextHolder(context);
        this.isStarted = false;
        // This thread's looper backs this.handler, which runs the AdLoadTask posts from here and
        // from scheduleFlush(true); shutdown quits the looper.
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.dedup = new TimeOffsetAdjuster(n);
        this.isDisabled = !enabled;
        this.sessionId = sessionId;
        // This has the same effect as scheduleFlush(true): clear the queue, then post AdLoadTask
        // kind 2 with no delay.
        synchronized (this) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new AdLoadTask(this, 2), 0L);
        }
        this.receiver = new LoaderStopper(this);
        NetworkStateReceiver networkStateReceiver = this.network.store;
        LoaderStopper receiver = this.receiver;
        // The listener is added under the receiver's monitor, the same lock that shutdown holds
        // when it removes it.
        synchronized (networkStateReceiver) {
            networkStateReceiver.listeners.add(receiver);
        }
        CallContext dispatcher = new CallContext(this, 24);
        this.timer = new timing.FlushTimer(dispatcher);
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        RequestHolder lifecycleHandler = new RequestHolder(this, 4);
        synchronized (activityTracker) {
            activityTracker.listeners.add(lifecycleHandler);
        }
        TaskRunner callback = new TaskRunner(this, 2);
        ConfigManager instance = SingletonBase.getInstance();
        Handler handler = instance.handler;
        // The TaskRunner callback is posted only if ConfigManager already has a handler; otherwise
        // the constructor never schedules it.
        if (handler != null) {
            handler.post(new PostedTask(9, instance, callback));
        }
    }

    /**
     * Clears the flag so that the next flushEvents call can start a new load.
     */
    public static void resetPending(AdSessionManager manager) {
        synchronized (manager) {
            manager.isPending = false;
        }
    }

    /**
     * Goes ahead only if the session is started, the app key in the settings is not empty and no
     * flush is pending. It then sets isPending and posts an AdMetadataLoadTask on the EventQueue
     * handler with a new Tracker bound to this manager. The nested locks on the manager are
     * reentrant.
     */
    public static void flushEvents(AdSessionManager manager) {
        synchronized (manager) {
            if (manager.isStarted) {
                SettingsStore settings = manager.requestQueue.sessionInfo;
                String apiKey;
                synchronized (settings) {
                    apiKey = settings.appKey;
                }
                if (!TextUtils.isEmpty(apiKey)) {
                    boolean pending;
                    synchronized (manager) {
                        pending = manager.isPending;
                    }
                    if (!pending) {
                        synchronized (manager) {
                            manager.isPending = true;
                        }
                        Logger.debugAlways(LOG_TAG, StringFog.decrypt("", ""));
                        AdMessage adMessage = manager.storage;
                        TrackerUrlCollector holder = manager.getConfig();
                        JSONObject values;
                        synchronized (holder) {
                            values = (JSONObject) holder.host;
                        }
                        // This is the batch limit read from config; optInt gives 40 when the key
                        // is missing or not a number.
                        int n = values.optInt(StringFog.decrypt("", ""), 40);
                        ads.tracking.Tracker tracker = new ads.tracking.Tracker(manager);
                        EventQueue.getHandler().post(new AdMetadataLoadTask(adMessage, n, tracker));
                    }
                }
            }
        }
    }

    /**
     * For each TrackedPayload, the JSON is changed in place and added to one array. That array,
     * the connectivity at send time and a SendCallback holding both the array and the original
     * list are then posted to the enricher's handler.
     */
    public static void sendEvents(AdSessionManager manager, ArrayList arrayList, TypedDelegate typedDelegate) {
        JSONArray jsonArray = new JSONArray();
        for (Object o : arrayList) {
            TrackedPayload pending = (TrackedPayload) o;
            JSONObject json;
            synchronized (pending) {
                json = pending.payload;
            }
            String key = StringFog.decrypt("", "");
            // If the payload lacks the first key, the TIMESTAMP value is copied under the second
            // key; optLong gives 0 when TIMESTAMP is absent. A JSONException is ignored.
            if (!json.has(key)) {
                String timeKey = StringFog.decrypt("", "");
                try {
                    json.put(timeKey, json.optLong(JsonKeys.TIMESTAMP));
                } catch (JSONException ignored) {
                }
            }
            TimeOffsetAdjuster dedup = manager.dedup;
            // tryApply may change the payload. When it returns true, a DeferredTask for this
            // payload is posted to the storage on the EventQueue handler.
            if (dedup.tryApply(json)) {
                AdMessage store = manager.storage;
                TrackedPayload tracked = pending;
                // waits for any running work holding the storage lock
                synchronized (store) {
                }
                EventQueue.getHandler().post(new DeferredTask(store, tracked, null, 2));
            }
            // Each payload joins the batch whatever tryApply returned.
            jsonArray.put(json);
        }
        EventDataEnricher enricher = manager.requestQueue;
        boolean netWorkConn = manager.network.store.isConnected();
        delivery.SendCallback callback = new delivery.SendCallback(manager, jsonArray, arrayList, typedDelegate);
        enricher.handler.post(new AdCallbackTask(enricher, netWorkConn, jsonArray, callback));
    }

    /**
     * Steps in order: clear isStarted, drop queued tasks and quit the looper, unregister the
     * network broadcast receiver, remove the LoaderStopper listener, then cancel and drop the
     * flush timer.
     */
    public final synchronized void shutdown() {
        this.isStarted = false;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
        }
        AppContextHolder network = this.network;
        NetworkStateReceiver networkStateReceiver = network.store;
        networkStateReceiver.context.unregisterReceiver(networkStateReceiver);
        network.initialized = true;
        LoaderStopper receiver = this.receiver;
        if (receiver != null) {
            NetworkStateReceiver store = this.network.store;
            synchronized (store) {
                store.listeners.remove(receiver);
            }
        }
        this.timer.cancel();
        this.timer = null;
    }

    /**
     * Marks the session disabled, posts AdLoadTask kind 1 through Dispatcher, then clears this
     * handler's queue and schedules an immediate AdLoadTask kind 2. Any exception is reported and
     * never thrown to the caller.
     */
    public final void restart() {
        try {
            this.isDisabled = true;
            Dispatcher.post(new AdLoadTask(this, 1));
            synchronized (this) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                scheduleFlush(true);
            }
        } catch (Exception e) {
            AdUtils.reportError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Dispatches only while AdQualityCore's trackingEnabled is set. The observers are copied under
     * the lock, so dispatch runs without holding this monitor and an addObserver call during
     * dispatch has no effect on it.
     */
    public final void handleEvent(JSONObject jsonObject) {
        AdQualityCore sessionHolder = AdQualityCore.getInstance();
        boolean initialized;
        synchronized (sessionHolder) {
            initialized = sessionHolder.trackingEnabled;
        }
        if (initialized) {
            ArrayList arrayList;
            synchronized (this) {
                arrayList = new ArrayList(this.pendingObservers);
            }
            Dispatcher.dispatch(new PostedTask(arrayList, jsonObject));
        }
    }

    /**
     * Hands back ConfigManager's mapper, whose host JSON and tracker list are read by flushEvents
     * and trackEvent.
     */
    public final synchronized TrackerUrlCollector getConfig() {
        return SingletonBase.getInstance().mapper;
    }

    public final synchronized void addCallback(CallbackHolder callbackHolder) {
        this.pendingListeners.add(callbackHolder);
    }

    public final synchronized void addObserver(EventObserver observer) {
        this.pendingObservers.add(observer);
    }

    /**
     * Logs the event, then sends every event whose name is not in the merged tracker list. The
     * send posts an EventDispatchTask with the connectivity at call time and an AdSession that
     * wraps the callback. Exceptions are reported and not rethrown.
     */
    public final void trackEvent(String eventName, JSONObject token, JSONObject args, PostedTask typedCallback) {
        StringBuilder builder = new StringBuilder();
        AdUtils.appendTo("", "", builder, eventName);
        Logger.debugLog(LOG_TAG, LOG_TAG, AdUtils.buildString("", "", builder), token, true);
        try {
            // If mergeTrackerUrls contains "click", then trackEvent("click", ...) only logs the
            // skip and posts nothing.
            if (!this.getConfig().mergeTrackerUrls().contains(eventName)) {
                Logger.debugAlways(LOG_TAG, StringFog.decrypt("", "") + eventName);
                EventDataEnricher enricher = this.requestQueue;
                NetworkStateReceiver store = this.network.store;
                boolean isConnected;
                synchronized (store) {
                    isConnected = store.connected;
                }
                ads.core.AdSession session = new ads.core.AdSession(this, typedCallback, 9, false);
                synchronized (enricher) {
                    enricher.handler.post(new EventDispatchTask(enricher, eventName, token, args, isConnected, session));
                }
                return;
            }
            Logger.debugAlways(LOG_TAG, StringFog.decrypt("", "") + eventName + StringFog.decrypt("", ""));
        } catch (Exception exception) {
            AdUtils.reportErrorWithFlags(LOG_TAG, StringFog.decrypt("", ""), exception, false, false, true);
        }
    }

    /**
     * With async true, everything queued on this handler is replaced by a single immediate
     * AdLoadTask kind 2. With false, a PostedTask kind 4 goes to the EventQueue handler with
     * TypedDelegate(this, 17).
     */
    public final synchronized void scheduleFlush(boolean async) {
        if (async) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new AdLoadTask(this, 2), 0L);
        } else {
            AdMessage adMessage = this.storage;
            TypedDelegate dispatcher = new TypedDelegate(this, 17);
            EventQueue.getHandler().post(new PostedTask(4, adMessage, dispatcher));
        }
    }
}
