/*
 * Keeps the SDK's remote configuration as a JSON object in the inherited host field, in step with
 * local storage and the server. init must run first: it creates the storage, the helpers and the
 * main-thread handler, then applies the config cached in storage, or an empty one. load collects
 * device info into a request body, builds the config URL and runs the request on
 * Dispatcher.requestExecutor. The reply reaches onLoaded, which stores and applies the new config,
 * or onFailed, which reposts the load until getRetryCount failures have been counted. Getters read
 * host under this object's lock and fall back to defaults.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import callbacks.CallbackHandle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager extends SingletonBase implements ResultCallback {
  public static final String TAG = StringFog.decrypt("", "");
  public static final String KEY_CONFIG = StringFog.decrypt("", "");
  public static final String STORAGE_NAME = StringFog.decrypt("", "");
  public static final String STORAGE_KEY = StringFog.decrypt("", "");
  public static final String KEY_LOAD_TIME;
  public final String label = StringFog.decrypt("", "");
  public final String keyInitTimeout;
  public final String keyPlacement;
  public final String keyTimeout;
  public final String keyAdTypes;
  public final String keyEnabled;
  public final String keyCount;
  public final String keyVersion;
  public final String keySkipVersionCheck;
  public final String keyToken;
  public final String keySource;
  public final String keyAdsEnabled;
  /**
   * Connect, cache and read durations in milliseconds: 5,000, 43,200,000 and 10,000.
   * initTimeoutMs, 3,000, is the init timeout used when the config lacks keyInitTimeout.
   */
  public final int connectTimeoutMs;
  public final int cacheDurationMs;
  public final int initTimeoutMs;
  public final int readTimeoutMs;
  public final String keyEncrypt;
  public final String fallbackUrl;
  public AppContextHolder contextHolder;
  public EventQueue storage;
  public ScreenStateReceiver controller;
  public TrackerUrlCollector mapper;
  public CachedJsonReader metrics;
  public SdkKeys sessionTracker;
  public SessionInvalidator reporter;
  public Handler handler;
  public CallContext callback;
  public ArrayList listeners;
  public ArrayList persistentListeners;
  public SettingsStore loadListener;
  public AdConfigKeys configKeys;
  /**
   * Counts failed loads. onFailed increments it, and load turns encryption off on the attempt
   * where it equals getRetryCount.
   */
  public int retryAttempt;
  public ArrayList pending;
  /**
   * configLoaded is cleared by init and at the start of each load. lastLoadTime holds
   * elapsedRealtime of the latest load.
   */
  public boolean configLoaded;
  public boolean loaded;
  public boolean debugMode;
  public volatile long lastLoadTime;
  /**
   * The TrackerHost of the latest load, which onFailed posts again as a retry.
   */
  public TrackerHost loadCallback;

  static {
    StringFog.decrypt("", "");
    KEY_LOAD_TIME = StringFog.decrypt("", "");
  }

  public ConfigManager() {
    StringFog.decrypt("", "");
    keyInitTimeout = StringFog.decrypt("", "");
    keyPlacement = StringFog.decrypt("", "");
    keyTimeout = StringFog.decrypt("", "");
    keyAdTypes = StringFog.decrypt("", "");
    keyEnabled = StringFog.decrypt("", "");
    keyCount = StringFog.decrypt("", "");
    keyVersion = StringFog.decrypt("", "");
    keySkipVersionCheck = StringFog.decrypt("", "");
    keyToken = StringFog.decrypt("", "");
    keySource = StringFog.decrypt("", "");
    keyAdsEnabled = StringFog.decrypt("", "");
    TimeUnit.HOURS.toMillis(24L);
    connectTimeoutMs = (int) TimeUnit.SECONDS.toMillis(5L);
    cacheDurationMs = (int) TimeUnit.HOURS.toMillis(12L);
    initTimeoutMs = (int) TimeUnit.SECONDS.toMillis(3L);
    readTimeoutMs = (int) TimeUnit.SECONDS.toMillis(10L);
    keyEncrypt = StringFog.decrypt("", "");
    fallbackUrl = StringFog.decrypt("", "");
    retryAttempt = 0;
    pending = null;
    loaded = false;
    lastLoadTime = 0L;
  }

  /**
   * Returns null before any config is set. Otherwise it returns the config's own endpoint if that
   * is non-empty, else the SharedConfig endpoint or its default.
   */
  public final String getEndpoint() {
    JSONObject config;
    String trim;
    synchronized (this) {
      config = (JSONObject) this.host;
    }
    if (config == null)
    return null;
    synchronized (this) {
      config = (JSONObject) this.host;
    }
    trim = config.optString(StringFog.decrypt("", ""));
    if (!TextUtils.isEmpty(trim)){
      return trim;
    }else{
      return ((SharedConfig)this.owner).config.optString(SharedConfig.KEY_ENDPOINT, SharedConfig.DEFAULT_ENDPOINT);
    }
  }

  /**
   * The placements value is a JSON string nested inside the config, and each of its keys maps to a
   * TargetingRule built from that key's object. An empty value gives an empty map. Malformed JSON
   * is reported and also gives an empty map, because the exception comes before the map is
   * replaced.
   */
  public final HashMap getPlacements() {
    HashMap returnHashMap = new HashMap();
    try
    {
        JSONObject config;
        JSONObject jsonObject;
        String placementsJSONString;
        Iterator<String> keysIterator;

        synchronized (this) {
            config = (JSONObject) this.host;
        }
        placementsJSONString = config.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(placementsJSONString)) {
            return returnHashMap;
        }
        jsonObject = new JSONObject(placementsJSONString);
        returnHashMap = new HashMap<>();
        keysIterator = jsonObject.keys();
        while (keysIterator.hasNext()){
            String str = keysIterator.next();
            JSONObject jsonObject2 = jsonObject.optJSONObject(str);
            TargetingRule targeting = new TargetingRule(jsonObject2);
            returnHashMap.put(str, targeting);
        }
        return returnHashMap;
    }catch (JSONException e){
        AdUtils.reportError(TAG, StringFog.decrypt("", ""), e, false);
    }
    return returnHashMap;
  }

  /**
   * optInt gives 100 when keyCount is missing or not numeric.
   */
  public final int getMaxCount() {
    synchronized(this){
      JSONObject config;
      synchronized(this){
        config = (JSONObject) this.host;
      }

      return config.optInt(this.keyCount, 100);
    }
  }

  public final String getFallbackUrl() {
    JSONObject config;
    synchronized(this){
      config = (JSONObject) this.host;
    }
    return config.optString(StringFog.decrypt("", ""), this.fallbackUrl);
  }

  public final void load(Context context, SettingsStore store, boolean withInitTimeout) {
    DeviceInfoCollector deviceInfoCollector;
    JSONObject builderParams;
    JSONObject params = new JSONObject();
    long longNum;
    String sobj;
    this.lastLoadTime = SystemClock.elapsedRealtime();
    this.loadListener = store;
    // The timeout reads keyInitTimeout from the singleton instance's config rather than from this
    // object, and defaults to 3,000 ms.
    if (withInitTimeout) {
      InitTimeoutTask timeoutTask1 = new InitTimeoutTask(this, 1);
      ConfigManager initInstance1 = SingletonBase.getInstance();
      JSONObject instanceConfig;
      synchronized (initInstance1) {
        instanceConfig = (JSONObject) initInstance1.host;
      }
      Dispatcher.schedule(timeoutTask1, instanceConfig.optInt(initInstance1.keyInitTimeout, initInstance1.initTimeoutMs));
    }
    synchronized (this) {
      this.configLoaded = false;
    }
    try {
      // The stored time of the last successful load, or 0 if there is none, goes into
      // DeviceInfoCollector. A JSONException while collecting leaves params as the empty object
      // created at the top.
      if (TextUtils.isEmpty(sobj = this.storage.get(KEY_LOAD_TIME))) {
        longNum = 0;
      }else{
          longNum = Long.parseLong(sobj);
      }
      deviceInfoCollector = new DeviceInfoCollector(context, store, longNum);
      builderParams = new JSONObject();
      AppContextHolder holder;
      synchronized (this) {
          holder = this.contextHolder;
      }
      params = deviceInfoCollector.collectInfo(builderParams, holder.store.isConnected(), true, false);
    } catch (JSONException jSONException) {
        Logger.errorLog(TAG, TAG,
                StringFog.decrypt("", ""), jSONException, null, false);
    }
    AppContextHolder currentHolder;
    synchronized (this) {
        currentHolder = this.contextHolder;
    }
    AdConfigKeys currentKeys = this.configKeys;

    String suffix = StringFog.decrypt("", "");

    // The URL joins configUrl, where null counts as empty, with two fixed parts. If the joined URL
    // is empty, no request is sent and only a verbose log is written.
    StringBuilder urlBuilder = new StringBuilder();
    String configUrl = currentKeys.configUrl;
    urlBuilder.append(configUrl == null ? "" : configUrl);

    urlBuilder.append(StringFog.decrypt("", ""));

    urlBuilder.append(suffix == null ? "" : suffix);

    String url = urlBuilder.toString();

    JSONObject config;

    synchronized (this) {
        config = (JSONObject) this.host;
    }
    // With the flag on and the default count of 3, a retryAttempt of 0, 1 or 2 encrypts and 3 does
    // not.
    boolean encrypt = config.optBoolean(this.keyEncrypt, false) && this.retryAttempt != this.getRetryCount();

    // Stored before the request starts, so that onFailed can repost it. Each load replaces the
    // previous one.
    TrackerHost loadCallback = new TrackerHost(this, context, store, 14, false);
    this.loadCallback = loadCallback;
    if (!TextUtils.isEmpty(url)) {
        ConfigRequest request = new ConfigRequest(params, url, store, context, encrypt);
        // A holder that is already initialized only logs an error and sends nothing. A rejected
        // executor submission is reported, not thrown.
        if (currentHolder.initialized) {
            Logger.error(AppContextHolder.contextKey, StringFog.decrypt("", ""));
        } else {
            DeferredTask task = new DeferredTask(currentHolder, loadCallback, request, 6);
            try {
                Dispatcher.requestExecutor.execute(task);
            } catch (Throwable e) {
                AdUtils.reportError(RequestConstants.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    } else {
        String holderTag = AppContextHolder.contextKey;
        Logger.verbose(holderTag, holderTag, StringFog.decrypt("", ""), true);
    }
  }


    public final void init(Context context, AppContextHolder appContextHolder, AdConfigKeys adConfigKeys, CallContext callContext, boolean testMode) {
    this.storage = new EventQueue(context, STORAGE_NAME, STORAGE_KEY);
    this.contextHolder = appContextHolder;
    this.configLoaded = false;
    this.debugMode = testMode;
    this.configKeys = adConfigKeys;
    this.handler = new Handler(Looper.getMainLooper());
    // One SharedConfig is shared by the screen receiver, the URL collector, the JSON reader and
    // this manager's owner field.
    SharedConfig sharedConfig = new SharedConfig();
    ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver();
    screenStateReceiver.owner = sharedConfig;
    this.controller = screenStateReceiver;
    this.mapper = new TrackerUrlCollector(sharedConfig);
    this.metrics = new CachedJsonReader(sharedConfig);
    this.sessionTracker = new SdkKeys();
    JSONObject jsonObject;
    try
    {
      // A missing or unparsable cached config becomes an empty object, so setConfig gets a
      // non-null object and host is set before any getter runs.
      String configJSONString = this.storage.get(KEY_CONFIG);
      if (configJSONString != null) {
          jsonObject = new JSONObject(configJSONString);
      }else {
          jsonObject = new JSONObject();
      }
    }
    catch (JSONException ignored)
    {
      jsonObject = new JSONObject();
    }
    // The helpers must already exist here, because setConfig passes the config on to each of them.
    setConfig(jsonObject);
    this.owner = sharedConfig;
    this.callback = callContext;
    this.listeners = new ArrayList<>();
    this.persistentListeners = new ArrayList<>();
  }

  /**
   * When the config has a certain nested object, mergeInto first copies its entries into the top
   * level. The merged object then goes to the base class and to the four helpers in turn, all
   * while holding this object's lock.
   */
  @Override
  public final synchronized void setConfig(JSONObject jsonObject) {
    if (jsonObject.has(StringFog.decrypt("", ""))){
        JsonUtils.mergeInto(jsonObject, jsonObject.optJSONObject(StringFog.decrypt("", "")), false);
    }
    super.setConfig(jsonObject);
    this.controller.setConfig(jsonObject);
    this.mapper.setConfig(jsonObject);
    this.metrics.setConfig(jsonObject);
    this.sessionTracker.setConfig(jsonObject);
  }

  public final int getRetryCount() {
    JSONObject config;
    synchronized (this)
    {
      config = (JSONObject) this.host;
    }

    // Defaults to 3 attempts.
    return config.optInt(StringFog.decrypt("", ""), 3);
  }

    /**
     * Does nothing unless keyAdsEnabled is true. Otherwise it creates the shared CallbackHandle
     * once, using double-checked locking on the holder. If no provider is registered, or the
     * provider returns null, the handle stays null and a later call tries again. Exceptions are
     * logged, not thrown.
     */
    public final void ensureCallbackHandle() {
    JSONObject config;
    synchronized (this) {
        config = (JSONObject) this.host;
    }
    if (!config.optBoolean(this.keyAdsEnabled, false)){
        return;
    }
    CallbackHandleHolder holder = CallbackHandleHolder.INSTANCE;
    try {
        if (holder.handle == null) {
            synchronized (holder) {
                if (holder.handle == null) {
                    HandleProvider provider = HandleRegistry.INSTANCE.provider;
                    CallbackHandle handle;
                    if (provider == null) {
                        handle = null;
                    } else {
                        handle = provider.create();
                    }
                    if (handle != null) {
                        holder.handle = handle;
                    }
                    return;
                }
            }
            return;
        }
    }
    catch (Exception exception)
    {
      String str = CallbackHandleHolder.LOG_TAG;
      Logger.errorLog(str, str, StringFog.decrypt("", ""), exception, null, false);
    }
  }

  // The touch config for activities the ads config does not list.
  public final String getDefaultSettings() {
    SharedConfig holder = (SharedConfig) this.owner;
    return holder.config.optString(holder.keyE, StringFog.decrypt("", ""));
  }

  // Whether the remote config has loaded (InitTimeoutTask 0 sets it).
  public final synchronized boolean isConfigLoaded() {
    return this.configLoaded;
  }

  public final boolean isEnabled() {
    JSONObject config;
    synchronized (this) {
        config = (JSONObject) this.host;
    }
    return config.optBoolean(this.keyEnabled);
  }

  /**
   * Removes all pending callbacks and messages, nulls the handler, then posts InitTimeoutTask kind
   * 2.
   */
  public final synchronized void release() {
    this.handler.removeCallbacksAndMessages(null);
    this.handler = null;
    Dispatcher.post(new InitTimeoutTask(this, 2));
  }

  // The config server's answer (through the kind-14 TrackerHost): keep and apply the config, else retry.
  @Override
  public final void onLoaded(HttpResult result) {
    // Only status 200 with a parseable body counts as success. The raw body and the wall-clock
    // time, which load later reads, are stored before the config is applied. A null result, any
    // other status, or bad JSON falls through to onFailed.
    if (result != null && result.payload.statusCode == 200) {
      try {
        JSONObject json = new JSONObject(result.body);
        this.storage.put(KEY_CONFIG, result.body);
        this.storage.put(KEY_LOAD_TIME, String.valueOf(System.currentTimeMillis()));
        setConfig(json);
        Dispatcher.post(new InitTimeoutTask(this, 0));
        return;
      } catch (JSONException e) {
        AdUtils.reportError(TAG, StringFog.decrypt("", ""), e, false);
      }
    }
    onFailed(result, StringFog.decrypt("", ""));
  }

  @Override
  public final void onFailed(HttpResult result, String reason) {
    Logger.error(TAG, reason);
    // With the default of 3, the first and second failures repost the load and the third does not.
    // A failure is counted even when no retry follows.
    this.retryAttempt++;
    if (this.retryAttempt < getRetryCount()) {
      Dispatcher.post(new AdQualityTask(this.loadCallback, 2));
    }
  }
}
