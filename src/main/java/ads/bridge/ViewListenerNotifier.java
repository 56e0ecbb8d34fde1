/*
 * Task that tells every ViewVisibilityListener in a ViewListCollector's registry that a view was
 * shown (mode 0) or hidden (any other mode). The owner's target must be a ViewListCollector, or
 * the cast throws. Both branches walk the registry's listener list while holding the registry's
 * lock, so listeners run under that lock and the list is not copied first.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewListenerNotifier extends AsyncTask {
    public final int mode;
    public final PostedTask owner;
    public final View view;

    public ViewListenerNotifier(PostedTask owner, View view, int i) {
        super();
        this.mode = i;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                EventRegistry e = ((ViewListCollector) this.owner.target).registry;
                View view = this.view;
                // The size is read once before the loop, so the list must not change length while
                // listeners are being called.
                synchronized (e) {
                    ArrayList arrayList = e.listeners;
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        int i2 = i + 1;
                        ((ViewVisibilityListener) arrayList.get(i)).onViewShown(view);
                        i = i2;
                    }
                }
                return;
            default:
                EventRegistry e2 = ((ViewListCollector) this.owner.target).registry;
                View view2 = this.view;
                synchronized (e2) {
                    ArrayList arrayList2 = e2.listeners;
                    int size2 = arrayList2.size();
                    int i3 = 0;
                    while (i3 < size2) {
                        int i4 = i3 + 1;
                        ((ViewVisibilityListener) arrayList2.get(i3)).onViewHidden(view2);
                        i3 = i4;
                    }
                }
                return;
        }
    }
}
