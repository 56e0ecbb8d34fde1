/*
 * SwitchTask is one AsyncTask whose kind field selects which of several unrelated jobs execute
 * runs, and its four Object fields hold that job's arguments, cast back to concrete types inside
 * each case. Kind 0 walks a view hierarchy, wraps touch listeners in TouchTrackingListener, and
 * posts a new task on the main looper for each nested ViewGroup. Kind 1 exposes itself on a list
 * around a ScriptExecutor resolve. Kind 2 checks an ad adapter's version and registers its
 * Candidate with the AdQualityController. Kind 3 forwards a touch, kind 4 creates or updates a
 * cached ViewTracker, and any other kind binds a WebView; onFailure adds reporting for kind 2.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdSession;

public final class SwitchTask
extends AsyncTask {
    /**
     * The four Object slots have no fixed meaning, because each case in execute casts them to its
     * own types, so the constructor's argument order must match the casts of the kind being built.
     */
    public final Object listener;
    public final Object target;
    public final Object view;
    public final Object extra;
    public final int kind;

    /**
     * Stores the arguments in target, view, listener, extra order; the kind 0 tasks that execute
     * posts for nested ViewGroups use this constructor.
     */
    public SwitchTask(Object object, Object object2, Object object3, Object object4, int n) {
        this.kind = n;
        this.target = object;
        this.view = object2;
        this.listener = object3;
        this.extra = object4;
    }

    // Same fields in another argument order; the flag only selects this overload.
    public SwitchTask(Object object, Object object2, Object object3, Object object4, int n, boolean bl) {
        this.kind = n;
        this.view = object;
        this.listener = object2;
        this.extra = object3;
        this.target = object4;
    }

    @Override
    public final void execute() throws JSONException {
        switch (this.kind) {
            default: {
                // For the default kind, view is the TrackingListener, listener the JSON config,
                // extra the WebView and target the key callback handed to bindWebView.
                TrackingListener scheduler = (TrackingListener)this.view;
                JSONObject jSONObject = (JSONObject)this.listener;
                WebView webView = (WebView)this.extra;
                KeyEvent.Callback callback = (KeyEvent.Callback)this.target;
                scheduler.bindWebView(jSONObject, webView, callback);
                break;
            }
            case 4: {
                AdSession adSession = (AdSession)this.listener;
                Cache cache = (Cache)this.target;
                JSONObject jSONObject = (JSONObject)this.view;
                // Trackers are keyed by Cache.keyFor of the JSON, so a later task with an equal
                // key reuses the existing ViewTracker instead of adding a second one.
                String string = Cache.keyFor(cache, jSONObject);
                HashMap map = cache.viewTrackers;
                ViewTracker viewTracker = (ViewTracker)map.get(string);
                if (viewTracker == null) {
                    viewTracker = new ViewTracker(jSONObject, adSession);
                    map.put(string, viewTracker);
                } else {
                    // For an existing tracker, the config and session are replaced outright, not
                    // merged.
                    viewTracker.config = new RemoteConfig(jSONObject);
                    viewTracker.session = adSession;
                }
                // This is set in both branches, so the DualTrackingListener of the most recent
                // task is the one kept.
                viewTracker.trackingListener = (DualTrackingListener)this.extra;
                break;
            }
            case 3: {
                TouchTrackingListener touchTrackingListener = (TouchTrackingListener)this.view;
                View view = (View)this.listener;
                MotionEvent motionEvent = (MotionEvent)this.extra;
                TouchDispatcher touchDispatcher = (TouchDispatcher)this.target;
                TouchListener touchListener = (TouchListener)touchDispatcher.target;
                touchListener.onTouch(touchTrackingListener, view, motionEvent);
                // The event is recycled right after onTouch returns, so the listener must not hold
                // on to it.
                motionEvent.recycle();
                break;
            }
            case 2: {
                // In kind 2, target is the AdQualityController, view the Candidate, listener the
                // name given to callbacks and hasValidEntry, and extra the prefix of the error
                // log.
                JSONObject eventJson = AdQualityController.buildEventJson((AdQualityController)this.target, (Candidate)this.view);
                // An entry under a StringFog key is set to true here and removed on every exit
                // path, both before the early return and at the end. The same JSONObject is stored
                // in statusByName, so the removal also shows in the stored status.
                eventJson.put(StringFog.decrypt("", ""), true);
                AdQualityController controller = (AdQualityController)this.target;
                HashMap statusByName;
                synchronized (controller) {
                    statusByName = controller.statusByName;
                }
                // Status is keyed by the candidate's adId, so a later task for the same adId
                // replaces the earlier entry.
                statusByName.put(((Candidate)this.view).config.adId, eventJson);
                String version = ((Candidate)this.view).adapter.getCachedName();
                CallContext callContext = controller.sdkCallback;
                // There are three outcomes: the adapter name equals a fixed string, the controller
                // already holds a valid entry for the name, or the version is checked and the
                // candidate is accepted. The first two report SKIPPED with code 10 when a callback
                // is set.
                if (StringFog.decrypt("", "").equals(version)) {
                    AdLog.debugAlways(StringFog.decrypt("", ""),
                            ((Candidate)this.view).config.adType
                            + StringFog.decrypt("", ""));
                    if (callContext != null) {
                        String name = (String)this.listener;
                        Dispatcher.dispatch(new DeferredTask(callContext, name, LogSeverity.SKIPPED, 10));
                    }
                } else if (controller.hasValidEntry((String)this.listener)) {
                    AdLog.debugAlways(StringFog.decrypt("", ""),
                            ((Candidate)this.view).config.adType
                            + StringFog.decrypt("", ""));
                    if (callContext != null) {
                        String name = (String)this.listener;
                        Dispatcher.dispatch(new DeferredTask(callContext, name, LogSeverity.SKIPPED, 10));
                    }
                    eventJson.put(StringFog.decrypt("", ""), true);
                } else {
                    // A flag in the ConfigManager's JSON, read under its lock, can switch off the
                    // version range check entirely.
                    ConfigManager configManager = SingletonBase.getInstance();
                    JSONObject config;
                    synchronized (configManager) {
                        config = (JSONObject)configManager.host;
                    }
                    // When the flag is false, the range check below runs. Adapters named
                    // AdQualityController.secondaryTag are exempt, and an empty version fails
                    // whatever the bounds are, because of TextUtils.isEmpty.
                    if (!config.optBoolean(configManager.keySkipVersionCheck)) {
                        Candidate candidate = (Candidate)this.view;
                        // Reject adapters whose version is missing or outside the supported range.
                        if (!AdQualityController.secondaryTag.equals(version) && (TextUtils.isEmpty(version) || AdUtils.compareVersionStrings(version, candidate.config.minVersion) < 0 || AdUtils.compareVersionStrings(version, candidate.config.maxVersion) > 0)) {
                            // On rejection the status records false, the callback gets
                            // UNSUPPORTED_VERSION with code 11, and an error is logged with extra
                            // followed by the version.
                            eventJson.put(StringFog.decrypt("", ""), false);
                            if (callContext != null) {
                                String name = (String)this.listener;
                                Dispatcher.dispatch(new DeferredTask(callContext, name, DetailLevel.UNSUPPORTED_VERSION, 11));
                            }
                            String tag = StringFog.decrypt("", "");
                            StringBuilder builder = new StringBuilder();
                            builder.append((String)this.extra);
                            AdUtils.appendWith("", "", builder, version);
                            AdUtils.logError(tag,
                                    AdUtils.buildString("",
                                    "", builder), null, true, true, false);
                            boolean required;
                            // isFormBridge is read under the candidate's lock. When it is true,
                            // the whole SDK init is reported failed with
                            // AD_NETWORK_VERSION_NOT_SUPPORTED_YET; otherwise only this adapter is
                            // dropped.
                            synchronized (candidate) {
                                required = candidate.adapter.isFormBridge();
                            }
                            if (required) {
                                InitListenerAdapter initListenerAdapter;
                                synchronized (controller) {
                                    initListenerAdapter = controller.initListener;
                                }
                                initListenerAdapter.adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                                        AdUtils.buildString("",
                                        "",
                                        new StringBuilder().append(((Candidate)this.view).config.adType)
                                        .append(StringFog.decrypt("", ""))
                                        .append(((Candidate)this.view).adapter.getCachedName())));
                            }
                            eventJson.remove(StringFog.decrypt("", ""));
                            // Returning here skips the AdQualityTask and the sessions list, so a
                            // rejected candidate is never registered.
                            return;
                        }
                    }
                    // For an accepted candidate, an AdQualityTask of kind 17 wrapping this task is
                    // submitted first, and then the candidate is appended to the controller's
                    // sessions.
                    Dispatcher.submit(new AdQualityTask(this, 17));
                    ArrayList sessions;
                    synchronized (controller) {
                        sessions = controller.sessions;
                    }
                    sessions.add((Candidate)this.view);
                }
                eventJson.remove(StringFog.decrypt("", ""));
                break;
            }
            case 1: {
                // This task sits at index 0 of the list only while resolve runs, so the list works
                // as a stack that the resolver can see. There is no finally, so an exception from
                // resolve leaves the entry in place.
                List list = (List)this.view;
                list.add(0, this);
                ScriptExecutor adUrlTemplate = (ScriptExecutor)this.listener;
                VariableScope anyValueParent = (VariableScope)this.extra;
                ActionInput nodeExecutionContext = (ActionInput)this.target;
                adUrlTemplate.resolve(anyValueParent, nodeExecutionContext, list);
                list.remove(0);
                break;
            }
            case 0: {
                LayoutRetryListener layoutChangeHandler2 = (LayoutRetryListener)this.extra;
                TouchOverlayManager touchOverlayManager = (TouchOverlayManager)this.target;
                ViewGroup viewGroup = (ViewGroup)this.view;
                TouchDispatcher touchDispatcher = (TouchDispatcher)this.listener;
                // In kind 0, extra is the layout listener, target the overlay manager, view the
                // root ViewGroup and listener the dispatcher. The instanceof checks stop repeated
                // runs from wrapping a listener twice.
                View.OnTouchListener onTouchListener = ListenerRegistry.getTouchListener(viewGroup);
                if (!(onTouchListener instanceof TouchTrackingListener)) {
                    viewGroup.setOnTouchListener(new TouchTrackingListener(onTouchListener, touchDispatcher));
                }
                // Leaf children are wrapped with the same dispatcher. Each nested ViewGroup
                // instead gets a fresh TouchDispatcher and its own task posted to the main looper,
                // so deeper levels are handled on later main-thread turns rather than by
                // recursion.
                for (int n = 0; n < viewGroup.getChildCount(); ++n) {
                    View view2 = viewGroup.getChildAt(n);
                    if (view2 instanceof ViewGroup) {
                        ViewGroup viewGroup2 = (ViewGroup)view2;
                        TouchDispatcher touchDispatcher2 = new TouchDispatcher(touchOverlayManager, 0);
                        Handler handler = new Handler(Looper.getMainLooper());
                        // This uses the first constructor's order: manager as target, child group
                        // as view, new dispatcher as listener, same layout listener as extra.
                        SwitchTask switchTask = new SwitchTask(touchOverlayManager, viewGroup2, touchDispatcher2, layoutChangeHandler2, 0);
                        handler.post(switchTask);
                    } else {
                        View.OnTouchListener onTouchListener2 = ListenerRegistry.getTouchListener(view2);
                        if (!(onTouchListener2 instanceof TouchTrackingListener)) {
                            view2.setOnTouchListener(new TouchTrackingListener(onTouchListener2, touchDispatcher));
                        }
                    }
                }
                // Removing before adding leaves at most one registration of the layout listener on
                // this ViewGroup, however often the task runs.
                viewGroup.removeOnLayoutChangeListener(layoutChangeHandler2);
                viewGroup.addOnLayoutChangeListener(layoutChangeHandler2);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            default: {
                super.onFailure(throwable);
                return;
            }
            case 2: {
                CallContext callContext = ((AdQualityController)this.target).sdkCallback;
                if (callContext != null) {
                    String name = (String)this.listener;
                    Dispatcher.dispatch(new DeferredTask(callContext, name, DetailLevel.ERROR, 11));
                }
                AdUtils.logError(StringFog.decrypt("", ""),
                        StringFog.decrypt("", "")
                        + (String)this.listener, throwable, true, true, true);
                return;
            }
        }
    }
}
