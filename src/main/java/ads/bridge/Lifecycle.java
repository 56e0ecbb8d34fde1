package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * The tracking of one activity class a script asked for (UrlTask 5): registered in ActivityTracker once the class
 * is loaded (AdQualityTask 27/29); its callbacks go to LifecycleEventTask / ActivityStateTask on the SDK thread.
 * It is the ViewabilityTracker of the tracked activity (the key): the activity's WebViews are tracked with its
 * Payload when it resumes and reported gone when it pauses (RequestHolder kind 3) or finishes, through its
 * DelegatingListener (the delegate).
 */
public final class Lifecycle extends ViewabilityTracker implements ActivityVisibilityCallbacks {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String STATE_KEY = StringFog.decrypt("", "");
    public Payload payload;
    public Class activityClass;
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
        super(trackerHost);
    }

    /** Whether the activity is of the tracked class. */
    public static boolean isAttached(Lifecycle lifecycle, Activity activity) {
        Class activityClass = lifecycle.activityClass;
        return activityClass != null && activity != null && activityClass.isInstance(activity);
    }

    @Override
    public final View findView(Object activity) {
        return ((Activity) activity).getWindow().getDecorView();
    }

    @Override
    public final void collectViews(Object activity, ArrayList out) {
        Payload p = this.payload;
        ViewFinder.collectFromActivity((Activity) activity, WebView.class, p.priority, p.id, p.enabled, p.autoPlay, null, p.extras, out);
    }

    @Override
    public final ViewState createState() {
        return new ViewState(1);
    }

    @Override
    public final TrackingListener createScheduler() {
        return this;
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
