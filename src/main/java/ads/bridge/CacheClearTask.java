/*
 * Task that empties one of three collections on a Cache owner, chosen by mode: 0 stops every
 * ViewTracker, 1 detaches every WebViewLayoutWatcher and unregisters it from EventRegistry, and
 * any other value detaches each Lifecycle and removes it from ActivityTracker's observers. Each
 * branch copies the map's values before clearing the map, so teardown runs over a snapshot that
 * later map changes cannot disturb.
 */
package ads.bridge;

import java.util.ArrayList;

public final class CacheClearTask extends AsyncTask {
    public final int mode;
    public final Cache owner;

    public CacheClearTask(Cache Owner, int Mode) {
        super();
        this.mode = Mode;
        this.owner = Owner;
    }

    @Override
    public final void execute() {
        ArrayList arrayList;
        int i;
        switch (mode) {
            case 0:
                arrayList = new ArrayList(owner.viewTrackers.values());
                owner.viewTrackers.clear();
                i = 0;
                int size = arrayList.size();
                while (i < size) {
                    // The index is incremented first, so the element read is i - 1; the loop still
                    // visits indexes 0 through size - 1.
                    i++;
                    ((ViewTracker) arrayList.get(i - 1)).stopTracking();
                }
                return;
            case 1:
                arrayList = new ArrayList(owner.layoutWatchers.values());
                owner.layoutWatchers.clear();
                i = 0;
                int size2 = arrayList.size();
                while (i < size2) {
                    i++;
                    WebViewLayoutWatcher webViewLayoutWatcher = (WebViewLayoutWatcher) arrayList.get(i - 1);
                    webViewLayoutWatcher.delegate = null;
                    EventRegistry.getInstance().unregister(webViewLayoutWatcher);
                }
                return;
            default:
        }
        arrayList = new ArrayList(owner.lifecycles.values());
        owner.lifecycles.clear();
        i = 0;
        int size3 = arrayList.size();
        while (i < size3) {
            Lifecycle lifecycle = (Lifecycle) arrayList.get(i);
            lifecycle.delegate = null;
            lifecycle.requestHolder = null;
            // The tracker is locked while its observer is removed, so the removal does not race
            // other code that synchronizes on the tracker.
            ActivityTracker tracker = ActivityTracker.getInstance();
            synchronized (tracker) {
                tracker.observers.remove(lifecycle);
            }
            i++;
        }
    }
}
