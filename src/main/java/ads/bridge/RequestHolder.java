package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity-lifecycle listener in ActivityTracker, chosen by kind:
 * 0: the mediation revenue reporter (a follow-up report when the app comes back);
 * 3: the pause and resume of a script's tracked activity, for the Lifecycle it was handed to (UrlTask 5) in the
 *    script's ActionInput;
 * 4: the session manager (foreground and background events, with the activity: ClickTask).
 */
public final class RequestHolder implements ActivityVisibilityCallbacks, ActivityLifecycleListener {
    public final Object target;
    public final int kind;

    public RequestHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onForeground(Activity activity) {
        if (kind == 0) {
            Dispatcher.post(new AdQualityTask(this, 4));
        } else if (kind == 4) {
            Dispatcher.post(new ClickTask(0, new CallContext(target, 24), activity));
        }
    }

    @Override
    public void onBackground(Activity activity) {
        if (kind == 4) {
            Dispatcher.post(new ClickTask(1, new CallContext(target, 24), activity));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (kind == 3) {
            // shown once, its WebViews are tracked again at its later resumes (LifecycleEventTask 2)
            lifecycle().refresh = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (kind == 3) {
            // its WebViews are reported gone; a finishing activity ends the tracking
            Lifecycle lifecycle = lifecycle();
            lifecycle.paused = true;
            if (lifecycle.active) {
                lifecycle.reportViewState(activity);
                lifecycle.active = !activity.isFinishing();
            }
        }
    }

    private Lifecycle lifecycle() {
        for (Object lifecycle : ((ActionInput) target).cache.lifecycles.values()) {
            if (((Lifecycle) lifecycle).requestHolder == this) {
                return (Lifecycle) lifecycle;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
