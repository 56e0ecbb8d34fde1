package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Watches the activities for views of the configured class: a view that appears is reported to
 * {@code trackingListener} as shown, one that went away as dismissed. The resumed activity is scanned, and again
 * when one of its window roots is first seen and at each layout of one (ViewLifecycleManager, through
 * {@code rootWatcher}); a paused activity is not scanned again until it resumes.
 */
public final class ViewTracker implements ActivityVisibilityCallbacks, View.OnLayoutChangeListener {
    public static final String TAG = StringFog.decrypt("", "");
    public RemoteConfig config;
    public AdSession session;
    public DualTrackingListener trackingListener;
    public Class targetClass;
    public final ArrayList pendingLayouts = new ArrayList();
    public final WeakHashMap trackedViews = new WeakHashMap();
    public WeakReference activityRef;
    public ViewAttachmentListener rootWatcher;

    public ViewTracker(JSONObject json, AdSession session) {
        this.config = new RemoteConfig(json);
        this.session = session;
        try {
            this.targetClass = Class.forName(config.type);
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, StringFog.decrypt("", "") + config.type + StringFog.decrypt("", "") + e.getLocalizedMessage());
            return;
        }
        ActivityTracker tracker = ActivityTracker.getInstance();
        synchronized (tracker) {
            tracker.observers.add(this);
        }
        rootWatcher = new ViewAttachmentListener(new ViewLifecycleManager(this), 1);
        EventRegistry.getInstance().register(rootWatcher);
    }

    /** Compares the views found now with those reported before (SDK thread, or the main thread when unverified). */
    public static void scanViews(ViewTracker tracker, ArrayList views) {
        DualTrackingListener listener = tracker.trackingListener;
        Activity activity = tracker.activityRef != null ? (Activity) tracker.activityRef.get() : null;
        if (listener == null) {
            return;
        }
        for (Iterator it = tracker.trackedViews.keySet().iterator(); it.hasNext(); ) {
            View view = (View) it.next();
            if (!views.contains(view)) {
                it.remove();
                listener.handleView(new JSONObject(), view, activity);
            }
        }
        for (Object v : views) {
            if (!tracker.trackedViews.containsKey(v)) {
                tracker.trackedViews.put(v, Boolean.TRUE);
                listener.reportView(new JSONObject(), (View) v, activity);
            }
        }
    }

    public final void stopTracking() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        synchronized (tracker) {
            tracker.observers.remove(this);
        }
        EventRegistry.getInstance().unregister(rootWatcher);
        trackedViews.clear();
        trackingListener = null;
    }

    private void scan(Activity activity, View root) {
        activityRef = new WeakReference(activity);
        Dispatcher.runOnUiThread(new DeferredTask(this, activity, root, 3));
    }

    /**
     * A window root of the scanned activity was laid out (a view added, another window) or first seen: the views of
     * all its watched roots are scanned.
     */
    @Override
    public void onLayoutChange(View root, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
        if (trackingListener != null && activity != null && ViewFinder.findActivity(root) == activity) {
            scan(activity, root);
        }
    }

    @Override
    public void onForeground(Activity activity) {
    }

    @Override
    public void onBackground(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        scan(activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activityRef = new WeakReference(activity);
        scanViews(this, new ArrayList());
        activityRef = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
