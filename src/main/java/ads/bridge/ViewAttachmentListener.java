package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;

public final class ViewAttachmentListener implements ViewVisibilityListener {
    public final int kind;
    public final Object target;

    /**
     * Constructs a listener with the specified implementation type and target object.
     * The implementation type determines the listener's behavior, and the target is the object it acts on.
     *
     * @param target The object the listener acts on.
     * @param kind   The integer constant that identifies the listener's implementation type.
     */
    public ViewAttachmentListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onViewIgnored(View view) {}

    /**
     * Handles a detached view.
     * For kind 0 nothing happens; otherwise the view's layout listener is removed from the {@link ViewLifecycleManager}.
     *
     * @param view The detached view.
     */
    @Override
    public final void onViewHidden(View view) {
        switch (kind) {
            case 0:
                break;
            default:
                {
                    ViewLifecycleManager manager = (ViewLifecycleManager) target;
                    view.removeOnLayoutChangeListener(manager.layoutListener);
                    manager.trackedViews.remove(view);
                    break;
                }
        }
    }

    /**
     * Handles an attached view.
     * For kind 0 a touch overlay is attached through the {@link TouchOverlayManager}, or its overlays are removed
     * while the core is suspended; otherwise the view is tracked by the {@link ViewLifecycleManager}, whose layout
     * listener is called once for it as it is first seen.
     *
     * @param view The attached view.
     */
    @Override
    public final void onViewShown(View view) {
        switch (kind) {
            case 0:
                {
                    AdQualityCore core = AdQualityCore.getInstance();
                    boolean suspended;
                    synchronized (core) {
                        suspended = core.suspended;
                    }
                    if (!suspended) {
                        if (view instanceof ViewGroup) {
                            ViewGroup group = (ViewGroup) view;
                            if (group.getContext() instanceof Activity) {
                                ViewGroup current = (ViewGroup) ((Activity) group.getContext())
                                        .findViewById(android.R.id.content);
                                if (current != null) {
                                    // Walk up from the content view to the child directly below the attached view
                                    ViewGroup previous = current;
                                    while (true) {
                                        if (current != null) {
                                            ViewParent parent = current.getParent();
                                            if (parent == group) {
                                                if (previous != current) {
                                                    group = previous;
                                                    break;
                                                }
                                            } else if (parent instanceof ViewGroup) {
                                                ViewGroup next = (ViewGroup) parent;
                                                previous = current;
                                                current = next;
                                                continue;
                                            }
                                        }
                                        group = current;
                                        break;
                                    }
                                }
                            }
                            TouchOverlayManager touchOverlayManager = (TouchOverlayManager) target;
                            TouchOverlayManager.attachOverlay(touchOverlayManager, group, new LayoutRetryListener(0, touchOverlayManager, group));
                        }
                    } else {
                        TouchOverlayManager touchOverlayManager = (TouchOverlayManager) target;
                        synchronized (touchOverlayManager) {
                            if (touchOverlayManager.windowListener != null) {
                                Iterator iterator = touchOverlayManager.overlayViews.keySet().iterator();
                                while (iterator.hasNext()) {
                                    View overlay = (View) iterator.next();
                                    ViewParent parent = overlay.getParent();
                                    if (parent instanceof ViewGroup) {
                                        ((ViewGroup) parent).removeView(overlay);
                                    }
                                }
                                touchOverlayManager.overlayViews.clear();
                                EventRegistry.getInstance().unregister(touchOverlayManager.windowListener);
                                touchOverlayManager.windowListener = null;
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ViewLifecycleManager manager = (ViewLifecycleManager) target;
                    view.addOnLayoutChangeListener(manager.layoutListener);
                    manager.trackedViews.put(view, manager.layoutListener);
                    manager.layoutListener.onLayoutChange(view, view.getLeft(), view.getTop(), view.getRight(), view.getBottom(),
                            view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    return;
                }
        }
    }
}
