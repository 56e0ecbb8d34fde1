/*
 * A process-wide singleton that fans out each Application lifecycle callback to every registered
 * ActivityVisibilityCallbacks. It derives foreground and background transitions from a count of
 * started activities. Each dispatch loops over a snapshot of the listener list, and the counter
 * changes under the tracker's lock while listeners are called outside it.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Registered on the Application at init: hands every activity callback to its listeners and observers,
 * and tells them when the app comes to the foreground (first started activity) or goes to the background.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;
    public final ArrayList listeners = new ArrayList();
    // the same list: the code registers under both names
    public final ArrayList observers = listeners;
    /**
     * Started activities minus stopped ones, never below zero.
     */
    private int startedCount;

    /**
     * Created lazily on first use; the synchronized method keeps two threads from building two
     * trackers.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /**
     * The copy is taken under the tracker's lock, so a listener that registers or unregisters
     * during a dispatch does not disturb the loop in progress.
     */
    private synchronized ArrayList<ActivityVisibilityCallbacks> all() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        for (ActivityVisibilityCallbacks callbacks : all()) {
            callbacks.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean foreground;
        synchronized (this) {
            // Foreground fires only on the 0 to 1 step: the first start moves 0 to 1 and is
            // foreground, a second activity moves 1 to 2 and is not.
            foreground = startedCount++ == 0;
        }
        for (ActivityVisibilityCallbacks callbacks : all()) {
            callbacks.onActivityStarted(activity);
            if (foreground) {
                // Each listener gets onActivityStarted before onForeground for the same activity.
                callbacks.onForeground(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityVisibilityCallbacks callbacks : all()) {
            callbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityVisibilityCallbacks callbacks : all()) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean background;
        synchronized (this) {
            // The floor keeps a stop without a matching start, such as one for an activity started
            // before registration, from driving the count negative. From 1 the count drops to 0
            // and background fires; at 0 it stays 0 and background fires again.
            startedCount = Math.max(0, startedCount - 1);
            background = startedCount == 0;
        }
        for (ActivityVisibilityCallbacks callbacks : all()) {
            callbacks.onActivityStopped(activity);
            if (background) {
                // Each listener gets onActivityStopped before onBackground.
                callbacks.onBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (ActivityVisibilityCallbacks callbacks : all()) {
            callbacks.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityVisibilityCallbacks callbacks : all()) {
            callbacks.onActivityDestroyed(activity);
        }
    }
}
