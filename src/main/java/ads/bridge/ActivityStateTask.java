/*
 * Runs one of two steps against a Lifecycle for a given activity, chosen by mode. Mode 0 writes
 * the manager's restored flag into the outgoing bundle and marks the manager created. Any other
 * mode reads that flag back from the bundle, sets pending when it was true, and marks the manager
 * initialized. Both steps do nothing unless Lifecycle.isAttached reports the activity as attached
 * to that manager.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStateTask extends AsyncTask {
    /**
     * 0 selects the save path, and every other value selects the restore path.
     */
    public final int mode;
    public final Lifecycle manager;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityStateTask(Lifecycle lifecycle, Activity activity2, Bundle bundle, int i) {
        super();
        this.mode = i;
        this.manager = lifecycle;
        this.activity = activity2;
        this.savedState = bundle;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                Activity activity2 = this.activity;
                Lifecycle lifecycle = this.manager;
                if (Lifecycle.isAttached(lifecycle, activity2)) {
                    if (this.savedState != null) {
                        this.savedState.putBoolean(Lifecycle.STATE_KEY, this.manager.restored);
                    }
                    this.manager.created = true;
                    return;
                }
                return;
            default:
                Activity activity3 = this.activity;
                Lifecycle lifecycle2 = this.manager;
                if (Lifecycle.isAttached(lifecycle2, activity3)) {
                    // pending is cleared first, so it ends true only when the bundle carried a
                    // true flag.
                    this.manager.pending = false;
                    if (this.savedState != null) {
                        Lifecycle lifecycle3 = this.manager;
                        boolean z = this.savedState.getBoolean(Lifecycle.STATE_KEY);
                        lifecycle3.restored = z;
                        if (z) {
                            this.manager.pending = true;
                        }
                        this.manager.initialized = true;
                        return;
                    }
                    // With no bundle there is nothing to restore, so restored is reset to false
                    // and initialized keeps its old value.
                    this.manager.restored = false;
                    return;
                }
                return;
        }
    }
}
