/*
 * Background task that runs one of two start-up paths, chosen by the mode fixed in its
 * constructor. Mode 0 asks an AdQualityController to start an ad request for each AdNetworkInfo in
 * a list. On any failure it posts a failure callback, records the root cause under the fallback id
 * and reports the error. Mode 1 applies an ISAdQualityConfig to an AdQualityCore: it sets log
 * level and test mode, fills the settings store, builds the queues, loader, session manager and
 * controller, resolves a user id, starts the session and registers a receiver. The six Object
 * fields hold different types per mode, so each cast in execute is valid only for its own mode.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SdkInitTask extends AsyncTask {
    /**
     * 0 selects the per-network request path; any other value, including 1, falls into the setup
     * branch.
     */
    public final int mode;
    /**
     * Holds an AdQualityController in mode 0 and an AdQualityCore in mode 1.
     */
    public final Object owner;
    /**
     * Holds a Context in mode 0 and an ISAdQualityConfig in mode 1.
     */
    public final Object config;
    /**
     * Logged in both modes. In mode 1, an empty key makes fallbackId the identity written to
     * settings instead.
     */
    public final String appKey;
    /**
     * In mode 0 this is passed to each request and used as the map key for a failure reason. In
     * mode 1 it is the identity used when appKey is empty.
     */
    public final String fallbackId;
    /**
     * Holds a List of AdNetworkInfo in mode 0 and an Application in mode 1.
     */
    public final Object context;
    /**
     * Holds a DelayedTask in mode 0 and an Activity, possibly null, in mode 1.
     */
    public final Object activity;

    /**
     * Mode 0 setup. The arguments are stored crosswise: the Context goes into config, the network
     * list into context, and the DelayedTask into activity.
     */
    public SdkInitTask(AdQualityController adQualityController, String str, Context context, String str2, List list, DelayedTask delayedTask) {
        super();
        this.mode = 0;
        this.owner = adQualityController;
        this.appKey = str;
        this.config = context;
        this.fallbackId = str2;
        this.context = list;
        this.activity = delayedTask;
    }

    /**
     * Mode 1 setup. Activity may be null, in which case the Application context is used for screen
     * measurement and for starting the session.
     */
    public SdkInitTask(AdQualityCore adQualityCore, ISAdQualityConfig iSAdQualityConfig, String str, String str2, Application application, Activity activity) {
        super();
        this.mode = 1;
        this.owner = adQualityCore;
        this.config = iSAdQualityConfig;
        this.appKey = str;
        this.fallbackId = str2;
        this.context = application;
        this.activity = activity;
    }

    @Override // ads.bridge.AsyncTask
    public final void execute() {
        AdQualityController adQualityController;
        HashMap hashMap;
        switch (this.mode) {
            case 0:
                AdLog.debugAlways(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.appKey);
                try {
                    // Requests run in list order, and a throw from one ends the loop, so later
                    // networks in the list are not started.
                    for (AdNetworkInfo adNetworkInfo : (List<AdNetworkInfo>) this.context) {
                        adQualityController = (AdQualityController) this.owner;
                        adQualityController.startAdRequest((Context) this.config, this.fallbackId, this.appKey, adNetworkInfo, (DelayedTask) this.activity);
                    }
                    return;
                } catch (Throwable th) {
                    // On failure, the SDK callback, if one is set, is notified through the
                    // dispatcher with FAILURE and code 11.
                    CallContext callbackManager = ((AdQualityController) this.owner).sdkCallback;
                    if (callbackManager != null) {
                        Dispatcher.post(new DeferredTask(callbackManager, this.appKey, DetailLevel.FAILURE, 11));
                    }
                    // The pending-request map is fetched under the controller's lock.
                    synchronized (((AdQualityController) this.owner)) {
                        hashMap = ((AdQualityController) this.owner).pendingRequests;
                    }
                    String str = this.fallbackId;
                    // The innermost cause is stored, the original throwable is reported
                    Throwable rootCause = th;
                    // Example: a RuntimeException wrapping an IOException stores the IOException's
                    // toString under fallbackId, while reportError still receives the outer
                    // RuntimeException.
                    while (rootCause.getCause() != null) {
                        rootCause = rootCause.getCause();
                    }
                    hashMap.put(str, rootCause.toString());
                    AdUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.appKey, th, true, true, false);
                    return;
                }
            default:
                try {
                    // userId starts as the configured value and is replaced further down only when
                    // the config reports that no user id was set.
                    String userId = ((ISAdQualityConfig) this.config).getUserId();
                    AdQualityCore adQualityCore = (AdQualityCore) this.owner;
                    ISAdQualityLogLevel logLevel = ((ISAdQualityConfig) this.config).getLogLevel();
                    // Fields other threads may read, such as log level and test mode, are written
                    // while holding the core's lock.
                    synchronized (adQualityCore) {
                        adQualityCore.logLevel = logLevel;
                    }
                    synchronized ((AdQualityCore) this.owner) {
                    }
                    // Logs whichever identity is present: appKey when it is non-empty, otherwise
                    // fallbackId.
                    if (!TextUtils.isEmpty(this.appKey)) {
                        String tag = StringFog.decrypt("", "");
                        AdLog.infoLog(tag, tag, StringFog.decrypt("", "") + this.appKey, true);
                    } else {
                        String tag = StringFog.decrypt("", "");
                        AdLog.infoLog(tag, tag, StringFog.decrypt("", "") + this.fallbackId, true);
                    }
                    // Marks the app-wide broadcast registry as registering before any components
                    // are built.
                    BroadcastRegistry reg = BroadcastRegistry.getInstance(((Application) this.context).getApplicationContext());
                    synchronized (reg) {
                        reg.registering = true;
                    }
                    AdQualityCore adQualityCore2 = (AdQualityCore) this.owner;
                    boolean isTestMode = ((ISAdQualityConfig) this.config).isTestMode();
                    synchronized (adQualityCore2) {
                        adQualityCore2.testMode = isTestMode;
                    }
                    if (((ISAdQualityConfig) this.config).isTestMode()) {
                        AdLog.errorAlways(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    }
                    // Class probe whose failure is ignored; setup continues either way.
                    try {
                        Class.forName(StringFog.decrypt("", ""));
                    } catch (Throwable unused) {
                    }
                    // Screen size is measured from the Activity's application context when an
                    // Activity is given, otherwise from the Application's. Only the Activity
                    // branch synchronizes on ScreenSizeReporter.class.
                    Activity activity = (Activity) this.activity;
                    if (activity != null) {
                        synchronized (ScreenSizeReporter.class) {
                            ScreenSizeReporter.measureScreen(activity.getApplicationContext());
                        }
                    } else {
                        Application application = (Application) this.context;
                        if (application != null) {
                            ScreenSizeReporter.measureScreen(application.getApplicationContext());
                        }
                    }
                    TouchOverlayManager.register(TouchOverlayManager.getInstance());
                    // Exactly one of appKey or fallbackId is written to settings, matching the
                    // identity logged above.
                    if (!TextUtils.isEmpty(this.appKey)) {
                        AdQualityCore.getSettings((AdQualityCore) this.owner).appKey = this.appKey;
                    } else {
                        AdQualityCore.getSettings((AdQualityCore) this.owner).fallbackId = this.fallbackId;
                    }
                    AdQualityCore.getSettings((AdQualityCore) this.owner).initializationSource = ((ISAdQualityConfig) this.config).getInitializationSource();
                    AdQualityCore.getSettings((AdQualityCore) this.owner).coppa = ((ISAdQualityConfig) this.config).getCoppa();
                    AdQualityCore.getSettings((AdQualityCore) this.owner).deviceIdType = ((ISAdQualityConfig) this.config).getDeviceIdType();
                    // Metadata replaces rather than merges: the store is cleared and refilled, and
                    // one specific key, if present, is also copied into metaDataValue.
                    if (((ISAdQualityConfig) this.config).getMetaData() != null) {
                        SettingsStore settingsStore = AdQualityCore.getSettings((AdQualityCore) this.owner);
                        Map<String, String> metaData = ((ISAdQualityConfig) this.config).getMetaData();
                        settingsStore.metaData.clear();
                        if (metaData != null) {
                            settingsStore.metaData.putAll(metaData);
                        }
                        if (((ISAdQualityConfig) this.config).getMetaData().containsKey(StringFog.decrypt("", ""))) {
                            AdQualityCore.getSettings((AdQualityCore) this.owner).metaDataValue = ((ISAdQualityConfig) this.config).getMetaData().get(StringFog.decrypt("", ""));
                        }
                    }
                    // Order matters from here. appContext and contextHolder must be set before
                    // ConfigManager init and AdLoader use contextHolder, and the event queue is
                    // built from configKeys.storeName.
                    Context applicationContext = ((Application) this.context).getApplicationContext();
                    ((AdQualityCore) this.owner).appContext = applicationContext;
                    SdkInitializer.instance.initialize(applicationContext, this.appKey);
                    ((AdQualityCore) this.owner).contextHolder = new AppContextHolder(applicationContext);
                    AdQualityCore adQualityCore3 = (AdQualityCore) this.owner;
                    String storeName = adQualityCore3.configKeys.storeName;
                    adQualityCore3.eventQueue = new EventQueue(applicationContext, storeName, "");
                    SingletonBase.getInstance().init(applicationContext, ((AdQualityCore) this.owner).contextHolder, ((AdQualityCore) this.owner).configKeys, new CallContext(this, 25), AdQualityCore.isTestMode((AdQualityCore) this.owner));
                    AdQualityCore adQualityCore4 = (AdQualityCore) this.owner;
                    adQualityCore4.adLoader = new AdLoader(applicationContext, adQualityCore4.contextHolder, adQualityCore4.configKeys.loaderUrl);
                    String versionName = AppInfo.getVersionName(applicationContext);
                    ConfigManager configService = SingletonBase.getInstance();
                    SessionInvalidator sessionInvalidator = new SessionInvalidator(this, versionName);
                    // Each of the two posts to the config service is skipped without error if that
                    // service has no handler yet.
                    Handler handler = configService.handler;
                    if (handler != null) {
                        handler.post(new PostedTask(7, configService, sessionInvalidator));
                    }
                    ConfigManager configService2 = SingletonBase.getInstance();
                    TaskRunner taskRunner = new TaskRunner(this, 4);
                    Handler handler2 = configService2.handler;
                    if (handler2 != null) {
                        handler2.post(new PostedTask(8, configService2, taskRunner));
                    }
                    AdQualityCore.initComponents((AdQualityCore) this.owner, applicationContext);
                    AdQualityCore adQualityCore5 = (AdQualityCore) this.owner;
                    SettingsStore settings = AdQualityCore.getSettings((AdQualityCore) this.owner);
                    AdConfigKeys configKeys = ((AdQualityCore) this.owner).configKeys;
                    boolean hasActivity = this.activity != null;
                    ads.tracking.Tracker tracker = new ads.tracking.Tracker(this);
                    // The session manager is told whether an Activity was supplied and receives a
                    // Tracker bound to this task.
                    adQualityCore5.sessionManager = new AdSessionManager(applicationContext, settings, configKeys, hasActivity, versionName, tracker);
                    // Runs only when no user id was configured. The id is read from preferences
                    // under USER_ID_KEY and decrypted with a cipher built from the package name,
                    // the app fingerprint, an alias and AdUtils.keyBytes.
                    if (!((ISAdQualityConfig) this.config).isUserIdSet()) {
                        AdQualityCore.getSettings((AdQualityCore) this.owner).userIdGenerated = true;
                        Context sessionContext = ((AdQualityCore) this.owner).sessionManager.context;
                        String prefsName = AdSessionManager.PREFS_NAME;
                        String cipherAlias = AdSessionManager.CIPHER_ALIAS;
                        Context applicationContext1 = sessionContext.getApplicationContext();
                        SignalCache prefsStore = new SignalCache(applicationContext1, prefsName);
                        byte[] keyBytes = AdUtils.keyBytes;
                        String packageName = applicationContext1.getPackageName();
                        String fingerprint = AppFingerprint.compute(applicationContext1);
                        CipherHelper cipher = new CipherHelper(packageName, fingerprint, cipherAlias, keyBytes);
                        String userIdKey = AdSessionManager.USER_ID_KEY;
                        // Reuse the stored user id, or create and store a new one
                        try {
                            // A failed read yields null and a failed decrypt yields an empty
                            // string; both lead to a new UUID below.
                            userId = prefsStore.queryValue(userIdKey);
                            if (userId != null && !TextUtils.isEmpty(userId)) {
                                try {
                                    userId = cipher.decrypt(userId);
                                } catch (DecryptException e) {
                                    userId = "";
                                }
                            }
                        } catch (Throwable e) {
                            userId = null;
                        }
                        // Example: on first launch nothing is stored, so a random UUID is
                        // generated, encrypted and saved; the next launch decrypts and reuses it.
                        // A failed save is ignored, so the id can differ on the following run.
                        if (TextUtils.isEmpty(userId)) {
                            userId = UUID.randomUUID().toString();
                            try {
                                prefsStore.putValue(userIdKey, cipher.encrypt(userId));
                            } catch (Throwable e) {
                            }
                        }
                    }
                    // The event observer is attached only when tracking is enabled, while the
                    // callback holder is attached in every case.
                    AdQualityCore adQualityCore10 = (AdQualityCore) this.owner;
                    boolean trackingEnabled;
                    synchronized (adQualityCore10) {
                        trackingEnabled = adQualityCore10.trackingEnabled;
                    }
                    if (trackingEnabled) {
                        ((AdQualityCore) this.owner).sessionManager.addObserver(new EventObserver(this));
                    }
                    ((AdQualityCore) this.owner).sessionManager.addCallback(new CallbackHolder(this));
                    // The controller needs the loader and session manager built above. Its
                    // request-queue settings and the revenue reporter are attached right after it
                    // is created.
                    CallContext callbackManager = new CallContext(22);
                    AdQualityCore adQualityCore6 = (AdQualityCore) this.owner;
                    AdQualityCore adQualityCore7 = (AdQualityCore) this.owner;
                    AdLoader adLoader = adQualityCore7.adLoader;
                    AdSessionManager adSessionManager = adQualityCore7.sessionManager;
                    InitListenerAdapter listenerAdapter = new InitListenerAdapter(this);
                    adQualityCore6.controller = new AdQualityController(adLoader, adSessionManager, versionName, callbackManager, listenerAdapter);
                    ((AdQualityCore) this.owner).controller.requestQueue.settings = new EventQueue(this, 21);
                    ((AdQualityCore) this.owner).revenueReporter = new MediationRevenueReporter(((AdQualityCore) this.owner).controller);
                    AdQualityCore adQualityCore8 = (AdQualityCore) this.owner;
                    AdSessionManager adSessionManager2 = adQualityCore8.sessionManager;
                    adQualityCore8.sessionQueue = new EventQueue(adSessionManager2, 20);
                    AdLog.debugAlways(StringFog.decrypt("", ""), StringFog.decrypt("", "") + ((AdQualityCore) this.owner).configKeys.configUrl);
                    AdQualityCore adQualityCore9 = (AdQualityCore) this.owner;
                    Activity activity2 = (Activity) this.activity;
                    // The session starts with the Activity if there is one, otherwise with the
                    // application context, using the userId resolved above.
                    adQualityCore9.startSession(activity2 != null ? activity2 : applicationContext, userId, true, false, true);
                    try {
                        // Connectivity broadcasts are delivered on the dispatcher's handler. A
                        // registration failure is logged and setup continues.
                        applicationContext.registerReceiver(new ads.receiver.ConnectivityReceiver(1), new IntentFilter(StringFog.decrypt("", "")), null, Dispatcher.handler);
                    } catch (Throwable th2) {
                        AdLog.errorLog(AdQualityCore.TAG, AdQualityCore.TAG, StringFog.decrypt("", ""), th2, null, true);
                    }
                    // Monitoring and completion run last, after the session has been started.
                    AdQualityCore.startMonitoring((AdQualityCore) this.owner);
                    AdQualityCore.completeInit((AdQualityCore) this.owner);
                    return;
                } catch (Throwable th3) {
                    String decrypt = StringFog.decrypt("", "");
                    AdUtils.reportError(StringFog.decrypt("", ""), decrypt, th3, true, false, true);
                    AdQualityCore.notifyInitFailure(((AdQualityCore) this.owner).listeners, ISAdQualityInitError.EXCEPTION_ON_INIT, decrypt);
                    return;
                }
        }
    }
}
