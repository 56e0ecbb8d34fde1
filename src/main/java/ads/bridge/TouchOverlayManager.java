/*
 * Singleton that samples touches on view groups. register installs one ViewAttachmentListener with
 * EventRegistry, and attachOverlay then picks, by the mode AdCacheManager gives for the group's
 * activity, an invisible TouchOverlayView or a TouchDispatcher, each scheduled on the main looper.
 * dispatchTouch copies events and posts them to Dispatcher. timingSnapshot starts with -1 in every
 * field and is read by EventDataEnricher under this manager's lock, which also guards
 * overlayViews.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.WeakHashMap;

public final class TouchOverlayManager {
    public static final String TAG;
    public static TouchOverlayManager instance;
    /**
     * The keys are overlay views held weakly, so an overlay that is no longer referenced drops out
     * of the map; the values are plain Objects.
     */
    public final WeakHashMap overlayViews = new WeakHashMap();
    public TouchSample timingSnapshot = new TouchSample(-1, -1, -1L, -1L);
    public ViewAttachmentListener windowListener;

    public TouchOverlayManager() {
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }

        return instance;
    }

    /** Starts touch sampling: the manager watches every window root view from now on. */
    public static void register(TouchOverlayManager manager) {
        synchronized (manager) {
            // The null check under the manager's lock makes repeated register calls install only
            // one listener.
            if (manager.windowListener == null) {
                manager.windowListener = new ViewAttachmentListener(manager, 0);
                EventRegistry.getInstance().register(manager.windowListener);
            }
        }
    }

    public static void dispatchTouch(TouchOverlayManager manager, MotionEvent event) {
        try {
            // Touch events passed to handlers can be recycled after the call, so the posted task
            // receives a copy.
            MotionEvent copy = MotionEvent.obtain(event);
            Dispatcher.post(new PostedTask(2, manager, copy));
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            AdUtils.reportError(TAG, message, e, false);
        }

    }

    public static void attachOverlay(TouchOverlayManager manager, ViewGroup group, LayoutRetryListener handler) {
        if (group != null) {
            try {
                // An empty group is not skipped: only a non-empty group whose children are all
                // TextViews returns here.
                if (group.getChildCount() != 0) {
                    // Groups made only of text views are left alone
                    for (int index = 0; ; ++index) {
                        if (index >= group.getChildCount()) {
                            return;
                        }
                        if (!(group.getChildAt(index) instanceof TextView)) {
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                String TAG = TouchOverlayManager.TAG;
                AdLog.errorLog(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            }

            Activity activity = ViewFinder.findActivity(group);
            AdCacheManager cacheManager = AdCacheManager.getInstance();
            boolean overlayMode;
            synchronized (cacheManager) {
                overlayMode = ActivityMode.VIEW_OVERLAY == cacheManager.getAdFor(activity);
            }
            if (overlayMode) {
                // The fixed id marks the overlay, so a group that already holds one is not given a
                // second.
                if (group.findViewById(160766228) == null) {
                    TouchOverlayView overlayView = new TouchOverlayView(manager, group.getContext());
                    // Alpha 0 keeps the overlay invisible while it still sits in the view tree.
                    overlayView.setAlpha(0.0F);
                    synchronized (manager) {
                        manager.overlayViews.put(overlayView, new Object());
                    }
                    overlayView.setId(160766228);
                    (new Handler(Looper.getMainLooper())).post(new DeferredTask(group, overlayView, handler));
                }
            } else {
                AdCacheManager dispatchCacheManager = AdCacheManager.getInstance();
                boolean dispatchMode;
                synchronized (dispatchCacheManager) {
                    dispatchMode = ActivityMode.TOUCH_DISPATCH == dispatchCacheManager.getAdFor(activity);
                }
                // Only these two modes lead to any work; any other mode leaves the group
                // untouched.
                if (dispatchMode) {
                    TouchDispatcher touchDispatcher = new TouchDispatcher(manager, 0);
                    (new Handler(Looper.getMainLooper())).post(new SwitchTask(manager, group, touchDispatcher, handler, 0));
                }
            }
        }

    }

    static {
        TAG = StringFog.decrypt("", "");
    }
}
