package ads.bridge;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Adds one layout listener to every window root view that is shown, and calls it once for the root (through
 * ViewAttachmentListener kind 1).
 */
public final class ViewLifecycleManager {
    public final View.OnLayoutChangeListener layoutListener;
    public final WeakHashMap<View, View.OnLayoutChangeListener> trackedViews = new WeakHashMap<>();

    public ViewLifecycleManager(View.OnLayoutChangeListener layoutListener) {
        this.layoutListener = layoutListener;
    }
}
