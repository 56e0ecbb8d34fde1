/*
 * Receives lifecycle, foreground and background callbacks from ActivityTracker and filters them by
 * the activity's class name. Each event that passes is posted as a DeferredTask carrying a private
 * AdSession, the event name and the activity. The script side therefore handles it later, not
 * inside the platform callback.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import ads.core.AdSession;

/**
 * A script's activity hook (ACTION_ACTIVITY): the lifecycle events of the activities it lists (all when it lists
 * none) run the script's handler of that event, on the SDK thread.
 */
public final class ActivityCallback implements ActivityVisibilityCallbacks {
    public final ActionInput input;
    public final ArrayList items;
    private final AdSession session;

    public ActivityCallback(ActionInput input, ArrayList items) {
        this.input = input;
        this.items = items;
        // Built once per callback object from the input and items, so every posted task shares
        // this session.
        this.session = new AdSession(input, items, 0, false);
    }

    private void report(String event, Activity activity) {
        // Names are compared with Class.getName, so items must hold fully qualified names, with $
        // for nested classes. With items [a.b.Main], only that class gets through; a null or empty
        // list lets every activity through.
        if (items != null && !items.isEmpty() && !items.contains(activity.getClass().getName())) {
            return;
        }
        Dispatcher.post(new DeferredTask(session, event, activity, 16));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        report(StringFog.decrypt("", ""), activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        report(StringFog.decrypt("", ""), activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        report(StringFog.decrypt("", ""), activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        report(StringFog.decrypt("", ""), activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        report(StringFog.decrypt("", ""), activity);
    }

    /**
     * Saving instance state is not forwarded, so no task is posted for it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        report(StringFog.decrypt("", ""), activity);
    }

    @Override
    public void onForeground(Activity activity) {
        // Foreground and background pass the same class-name filter, using the activity that
        // caused the transition, so they are dropped when the list names other activities.
        report(StringFog.decrypt("", ""), activity);
    }

    @Override
    public void onBackground(Activity activity) {
        report(StringFog.decrypt("", ""), activity);
    }
}
