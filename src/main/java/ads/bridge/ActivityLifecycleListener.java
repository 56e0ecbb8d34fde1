/*
 * Callback contract told when an activity resumes or pauses, and given that activity.
 */
package ads.bridge;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityResumed(final Activity activity);

    void onActivityPaused(final Activity activity);
}
