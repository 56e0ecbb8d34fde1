package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tracking of one activity class a script asked for (UrlTask 5): registered in ActivityTracker once the class
 * is loaded (AdQualityTask 27/29); its callbacks go to LifecycleEventTask / ActivityStateTask on the SDK thread, and
 * the activity's appearance and finish are reported to the script's tracking template.
 */
public final class Lifecycle implements ActivityVisibilityCallbacks {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String STATE_KEY = StringFog.decrypt("", "");
    public TrackerHost trackerHost;
    public Payload payload;
    public Payload activePayload;
    public Class activityClass;
    public DelegatingListener delegatingListener;
    public RequestHolder requestHolder;
    public boolean restored;
    public boolean created;
    public boolean pending;
    public boolean initialized;
    public boolean resumed;
    public boolean paused;
    public boolean active;
    public boolean refresh;
    public boolean started;
    public boolean stopped;

    public Lifecycle(TrackerHost trackerHost) {
        this.trackerHost = trackerHost;
    }

    /** Whether the activity is of the tracked class. */
    public static boolean isAttached(Lifecycle lifecycle, Activity activity) {
        Class activityClass = lifecycle.activityClass;
        return activityClass != null && activity != null && activityClass.isInstance(activity);
    }

    /** The tracked activity is finishing: reported to the script as its end. */
    public final void onFinishing(Activity activity) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringFog.decrypt("", ""), true);
        } catch (JSONException ignored) {
        }
        reportActivity(activity, Integer.toHexString(activity.hashCode()), data);
    }

    /** Hands the activity, its id and the event data to the script's tracking template. */
    public final void reportActivity(Activity activity, String id, JSONObject data) {
        TrackerHost host = this.trackerHost;
        if (host == null || host.template == null) {
            return;
        }
        try {
            ActionInput input = (ActionInput) host.input;
            ((ScriptExecutor) host.template).resolve(input.scope, input, Arrays.asList(activity, id, data));
        } catch (Throwable e) {
            Logger.error(TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Dispatcher.post(new ActivityStateTask(this, activity, bundle, 1));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Dispatcher.post(new ActivityStateTask(this, activity, bundle, 0));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Dispatcher.post(new LifecycleEventTask(this, activity, 0));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Dispatcher.post(new LifecycleEventTask(this, activity, 1));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Dispatcher.post(new LifecycleEventTask(this, activity, 2));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Dispatcher.post(new LifecycleEventTask(this, activity, 3));
    }

    @Override
    public void onForeground(Activity activity) {
        Dispatcher.post(new LifecycleEventTask(this, activity, 4));
    }

    @Override
    public void onBackground(Activity activity) {
        Dispatcher.post(new LifecycleEventTask(this, activity, 5));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Dispatcher.post(new LifecycleEventTask(this, activity, 6));
    }
}
