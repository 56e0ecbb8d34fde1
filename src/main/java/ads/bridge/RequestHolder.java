package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity-lifecycle listener in ActivityTracker, chosen by kind:
 * 0: the mediation revenue reporter (a follow-up report when the app comes back);
 * 3: the lifecycle tracking of a script's ActionInput;
 * 4: the session manager (foreground and background events).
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
            Dispatcher.post(new AdLoadTask((AdSessionManager) target, 0));
        }
    }

    @Override
    public void onBackground(Activity activity) {
        if (kind == 4) {
            Dispatcher.post(new AdLoadTask((AdSessionManager) target, 1));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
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
