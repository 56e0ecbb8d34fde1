/*
 * Activity lifecycle callbacks extended with two hooks that receive the activity moving to the
 * foreground or the background.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityVisibilityCallbacks extends Application.ActivityLifecycleCallbacks {
    void onForeground(Activity activity);
    void onBackground(Activity activity);
}
