/*
 * A callback pair that tells a listener when a given view becomes hidden or shown.
 */
package ads.bridge;

import android.view.View;

public interface ViewVisibilityListener {
    public abstract void onViewHidden(View view);

    public abstract void onViewShown(View view);
}
