/*
 * Layout-change listener with two modes chosen by actionType. Mode 0 re-attaches a touch overlay
 * through TouchOverlayManager, but only when the core's suspended flag is false. Any other value
 * retries WebView tracking for a ViewabilityTracker on each layout pass. owner and payload are
 * cast differently in each mode, so each mode needs matching object types. Throwables in either
 * mode are logged and not rethrown.
 */
package ads.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutRetryListener implements View.OnLayoutChangeListener {
    public final int actionType;

    public final Object owner;
    public final Object payload;

    public LayoutRetryListener(int actionType, Object owner, Object payload) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onLayoutChange(View v, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        switch (actionType) {
            case 0: {
                AdQualityCore sdkInstance = AdQualityCore.getInstance();

                boolean initialized;
                synchronized (sdkInstance) {
                    // The flag is copied while holding the core's monitor; the attachment below
                    // runs only when the copied value is false.
                    initialized = sdkInstance.suspended;
                }
                if (!initialized) {
                    try {
                        TouchOverlayManager.attachOverlay((TouchOverlayManager) owner, (ViewGroup) payload, this);
                    } catch (Throwable tr) {
                        AdUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tr, false);
                    }
                }
                break;
            }
            default: {

                ViewabilityTracker tracker = (ViewabilityTracker) owner;

                try {
                    ArrayList tracked = new ArrayList();
                    tracker.collectViews(payload, tracked);
                    View target = null;
                    // No WebViews found on this pass: the listener stays registered, so the next
                    // layout change tries again.
                    if (tracked.isEmpty()) {
                        break;
                    }

                        target = tracker.findView(payload);
                        // After the first layout that finds views, the listener removes itself,
                        // unless the tracker's config sets keepListener or findView returns null.
                        if (target != null && !tracker.config.keepListener) {
                            target.removeOnLayoutChangeListener(this);
                        }


                    tracker.registerViews(payload, tracked);
                    // Only the first collected view is forwarded, cast to WebView; an entry of
                    // another type throws ClassCastException, which the catch logs.
                    ViewabilityTracker.forwardTrackView(tracker, new JSONObject(), (WebView) tracked.get(0), payload);

                } catch (Throwable tr) {
                    AdUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), tr, false);
                }

                break;
            }
        }
    }
}
