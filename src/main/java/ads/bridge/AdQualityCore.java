package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONObject;

/** The SDK's core singleton: what init builds, the init listeners, and the session start. */
public final class AdQualityCore {
    public static final String TAG = StringFog.decrypt("", "");
    private static AdQualityCore instance;

    public final CopyOnWriteArraySet<ISAdQualityInitListener> listeners = new CopyOnWriteArraySet<>();
    public final AdConfigKeys configKeys = new AdConfigKeys();
    public final SettingsStore settings = new SettingsStore();
    public ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    public boolean testMode;
    public boolean loggingEnabled;
    public boolean trackingEnabled;
    public boolean started;
    public boolean suspended;
    public Context appContext;
    public AppContextHolder contextHolder;
    public EventQueue eventQueue;
    public EventQueue sessionQueue;
    public AdLoader adLoader;
    public AdSessionManager sessionManager;
    public AdQualityController controller;
    public MediationRevenueReporter revenueReporter;

    public static synchronized AdQualityCore getInstance() {
        if (instance == null) {
            instance = new AdQualityCore();
        }
        return instance;
    }

    public static SettingsStore getSettings(AdQualityCore core) {
        return core.settings;
    }

    /** Whether the configuration runs in debug (test) mode. */
    public static boolean isTestMode(AdQualityCore core) {
        synchronized (core) {
            return core.testMode;
        }
    }

    public static void initComponents(AdQualityCore core, Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        }
    }

    /** The integrity signals: the three providers run off the SDK thread; their results are tracked as one event. */
    public static void startMonitoring(AdQualityCore core) {
        Context context = core.appContext;
        NamedProvider[] providers = {new DeviceSignalProvider(context), new NetworkSignalProvider(context), new SensorDataCollector(context)};
        Dispatcher.runInBackground(() -> {
            JSONObject signals = new JSONObject();
            for (NamedProvider provider : providers) {
                try {
                    KeyedValue signal = new KeyedValue(provider.getName(), provider.provide());
                    signals.put(signal.key, new JSONObject().put(StringFog.decrypt("", ""), signal.value.passed)
                            .put(StringFog.decrypt("", ""), new JSONArray(signal.value.codes))
                            .put(StringFog.decrypt("", ""), signal.value.features)
                            .put(StringFog.decrypt("", ""), signal.value.details));
                } catch (Throwable e) {
                    AdUtils.reportError(TAG, StringFog.decrypt("", ""), e, true);
                }
            }
            core.sessionManager.trackEvent(StringFog.decrypt("", ""), signals, null, null);
        });
    }

    /** The end of init: the SDK counts as started and loads its remote configuration. */
    public static void completeInit(AdQualityCore core) {
        synchronized (core) {
            core.started = true;
        }
        SingletonBase.getInstance().load(core.appContext, core.settings, true);
    }

    public static void notifyInitFailure(Set listeners, ISAdQualityInitError error, String message) {
        Dispatcher.post(new DeferredTask(listeners, error, message));
    }

    /** Called by the app through the public API: the init task runs on the SDK thread. */
    public final void initialize(Context context, String appKey, ISAdQualityConfig config) {
        ISAdQualityInitListener listener = config.getAdQualityInitListener();
        if (listener != null) {
            listeners.add(listener);
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application = activity != null ? activity.getApplication() : (Application) context.getApplicationContext();
        Dispatcher.post(new SdkInitTask(this, config, appKey, null, application, activity));
    }

    /** Starts a session for the user id: the controller's start (connectors, network queue, session report). */
    public final void startSession(Context context, String userId, boolean ready, boolean valueSet, boolean flushRequired) {
        synchronized (settings) {
            settings.currentValue = userId;
        }
        Dispatcher.post(new AdQualityTask(new InitRequest(this, context, userId, ready, valueSet, flushRequired), 20));
    }

    /** The kill switch of the configuration: the SDK stops its work. */
    public final void setInvalidated(boolean invalidated) {
        complete(invalidated);
    }

    /** Stops the SDK (kill switch, or the server refused the app): no more tracking or uploads. */
    public final synchronized void complete(boolean stop) {
        if (!stop || suspended) {
            return;
        }
        suspended = true;
        if (controller != null) {
            controller.destroy();
        }
        if (sessionManager != null) {
            sessionManager.shutdown();
        }
    }
}
