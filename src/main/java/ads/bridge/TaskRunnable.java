/*
 * A single Runnable whose behavior is picked by type, with four untyped slots that each case casts
 * to what it needs. Type 0 registers views with a ViewabilityTracker and forwards tracking for the
 * first view as a WebView. Type 1 passes two strings and a context to an EventSink's listener. Any
 * other type updates a menu popup. The second constructor always builds type 1.
 */
package ads.bridge;

import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {

    public final int type;

    public final Object target;

    public final Object item;

    public final Object data;

    public final Object context;

    /**
     * Parameter order differs from field order: context comes second and item third, so callers
     * must pass them in that order.
     */
    public TaskRunnable(Object target, Object context, Object item, Object data, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
        this.item = item;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.target;
                ArrayList views = (ArrayList) this.item;
                Object holder = this.context;
                viewabilityTracker.registerViews(holder, views);
                // The views list must be non-empty and its first element a WebView, or the get or
                // cast throws.
                ViewabilityTracker.forwardTrackView(viewabilityTracker, (JSONObject) this.data, (WebView) views.get(0), holder);
                return;
            }
            case 1:
                ((events.EventSink) ((events.EventSink) this.target).listener).onEvent((String) this.item, (String) this.data, this.context);
                return;
            default: {
                menu.MenuPopup popup = (menu.MenuPopup) ((ui.PresenterHolder) this.target).presenter;
                menu.MenuItem menuItem = (menu.MenuItem) this.item;
                menu.SubMenuBuilder subMenuBuilder = (menu.SubMenuBuilder) this.context;
                // The popup's updating flag is true only while the open submenu is dismissed, then
                // reset; a null submenu skips this step.
                if (subMenuBuilder != null) {
                    popup.updating = true;
                    subMenuBuilder.menu.dismiss(false);
                    popup.updating = false;
                }
                // The item action runs only for an enabled item that has a submenu, with flag 4
                // and a null second argument.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((menu.MenuCallback) this.data).invokeItemAction(menuItem, null, 4);
                }
                return;
            }
        }
    }

    public TaskRunnable(events.EventSink eventSink, String first, String second, Object context) {
        this.type = 1;
        this.target = eventSink;
        this.item = first;
        this.data = second;
        this.context = context;
    }
}
