package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

final public class AdDispatchTask extends AsyncTask {
    public final AdQualityController manager;
    public final Candidate adData;
    public final AdNetworkInfo listener;
    public final String placement;
    public final boolean retryOnFail;
    public final AsyncTask fallbackTask;
    public final String sessionId;
    public final AbstractBridge tracker;

    /**
     * Constructs an AdDispatchTask with the provided parameters.
     *
     * @param manager       The AdQualityController owning the registered listeners.
     * @param adData        The ad unit session to dispatch.
     * @param listener      The listener that is registered once the dispatch succeeds.
     * @param placement     The placement passed on with the first dispatched task.
     * @param retryOnFail   Selects the last part of the log message.
     * @param fallbackTask  The task submitted depending on the session settings.
     * @param sessionId     The session ID for this dispatch.
     * @param tracker       The bridge whose handlers are set up by this task.
     */
    public AdDispatchTask(
            AdQualityController manager,
            Candidate adData,
            AdNetworkInfo listener,
            String placement,
            boolean retryOnFail,
            AsyncTask fallbackTask,
            String sessionId,
            AbstractBridge tracker
    ) {
        this.manager = manager;
        this.adData = adData;
        this.listener = listener;
        this.placement = placement;
        this.retryOnFail = retryOnFail;
        this.fallbackTask = fallbackTask;
        this.sessionId = sessionId;
        this.tracker = tracker;
    }

    /**
     * Dispatches the ad unit session unless the controller is destroyed or the listener
     * is already registered, then registers the listener if needed.
     */
    @Override
    public final void execute() {
        if (!manager.destroyed.get() && adData != null) {
            ArrayList listeners;
            synchronized (manager) {
                listeners = manager.listeners;
            }
            if (!listeners.contains(listener)) {
                CallContext callContext = manager.sdkCallback;
                if (callContext != null) {
                    Dispatcher.post(new DeferredTask(callContext, placement, adData, 9));
                    boolean enabledBefore;
                    synchronized (adData) {
                        enabledBefore = adData.settings.isEnabled();
                    }
                    if (!enabledBefore && fallbackTask != null) {
                        Dispatcher.submit(fallbackTask);
                    }
                    String version = adData.getMinSdkVersion();
                    if (version != null && AdUtils.compareVersions(IronSourceAdQuality.getSDKVersion(), version) < 0) {
                        Dispatcher.post(new AdQualityTask(this, 16));
                        return;
                    }
                    String eventName = StringFog.decrypt("", "");
                    StringBuilder builder = new StringBuilder()
                            .append(StringFog.decrypt("", "")).append(sessionId)
                            .append(StringFog.decrypt("", ""));
                    String optionalSuffix = builder.append(
                            retryOnFail ? StringFog.decrypt("", "") : StringFog.decrypt("", "")
                    ).toString();
                    String messageTemplate = AdUtils.appendAndBuild("", "", new StringBuilder(), eventName);
                    AdLog.infoLog(messageTemplate, messageTemplate, optionalSuffix, false);
                    tracker.installHandlers();
                    boolean x;
                    synchronized (adData) {
                        x = adData.settings.isEnabled();
                    }
                    if (x && fallbackTask != null) {
                        Dispatcher.submit(fallbackTask);
                    }
                    AdQualityCore core = AdQualityCore.getInstance();
                    boolean suspended;
                    synchronized (core) {
                        suspended = core.suspended;
                    }
                    if (!suspended) {
                        AdQualityController controller = manager;
                        if (!controller.destroyed.get()) {
                            String adUnitId = adData.config.adId;
                            CallContext context = controller.sdkCallback;
                            if (context != null) {
                                Dispatcher.post(new DeferredTask(context, adUnitId, LogSeverity.DISPATCHED, 10));
                                Dispatcher.post(new SwitchTask(controller, adData, adUnitId, sessionId, 2));
                            }
                        }
                        if (!manager.hasValidEntry(adData.config.adId)) {
                            ArrayList registered;
                            synchronized (manager) {
                                registered = manager.listeners;
                            }
                            registered.add(listener);
                        }
                    }
                }
            }
        }
    }
}
