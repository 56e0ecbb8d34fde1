/*
 * Runs one activity lifecycle event, chosen by eventType, against a shared Lifecycle manager. Each
 * branch first calls Lifecycle.isAttached for the activity, and only an attached activity changes
 * anything. Events 0 and 2 and the default queue an AdQualityTask through Dispatcher.execute. Some
 * branches also read or write the manager's resumed, paused, active and refresh flags. Because
 * those flags persist on the manager, what one task writes decides what later tasks for the same
 * manager do.
 */
package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class LifecycleEventTask extends AsyncTask {
    /**
     * Selects the branch in execute: 0, 1, 2, 3 to 5, or any other value.
     */
    public final int eventType;
    public final Activity activity;
    public final Lifecycle manager;

    public LifecycleEventTask(Lifecycle lifecycle, Activity act, int type) {
        this.eventType = type;
        this.manager = lifecycle;
        this.activity = act;
    }

    @Override
    public final void execute() {
        switch (this.eventType) {
            case 0:
                if (Lifecycle.isAttached(this.manager, this.activity)) {
                    Dispatcher.execute(new AdQualityTask(this, 24));
                    // Reports the view state only for a finishing activity while the manager is
                    // resumed and not paused. For example, resumed true, paused false and
                    // isFinishing true reports once and clears active, so the default branch,
                    // which needs active, will not report again.
                    if (this.manager.resumed && !this.manager.paused && this.activity.isFinishing()) {
                        this.manager.reportViewState(this.activity);
                        this.manager.active = false;
                    }
                }
                break;
            case 1:
                if (Lifecycle.isAttached(this.manager, this.activity)) {
                    // Passes the pause to requestHolder and changes no flags.
                    this.manager.requestHolder.onActivityPaused(this.activity);
                }
                break;
            case 2:
                if (Lifecycle.isAttached(this.manager, this.activity)) {
                    Dispatcher.execute(new AdQualityTask(this, 25));
                    // The flags are set before the check below, so later events see the manager as
                    // resumed even when no state is sent.
                    this.manager.paused = false;
                    this.manager.resumed = true;
                    // State is sent when the manager is inactive or a refresh is pending, and
                    // never for a finishing activity. The id is the hexadecimal form of the
                    // activity's hashCode.
                    if ((!this.manager.active || this.manager.refresh) && !this.activity.isFinishing()) {
                        String id = Integer.toHexString(this.activity.hashCode());
                        // The first activation sends an empty data object. An already active
                        // manager with refresh pending sends KEY_RESUMED set to true instead.
                        if (!this.manager.active) {
                            this.manager.active = true;
                            this.manager.updateState(this.activity, id, new JSONObject());
                        } else {
                            JSONObject data = new JSONObject();

                            try {
                                data.put(JsonKeys.KEY_RESUMED, true);
                            } catch (JSONException e) {
                                AdLog.error(Lifecycle.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
                            }

                            this.manager.updateState(this.activity, id, data);
                        }
                    }

                    // refresh is cleared on every attached resume, so one pending refresh causes
                    // at most one update.
                    this.manager.refresh = false;
                }
                break;
            // Events 3, 4 and 5 only call isAttached and discard its result.
            case 3:
                // nothing further to do for this event
                Lifecycle.isAttached(this.manager, this.activity);
                break;
            case 4:
                // nothing further to do for this event
                Lifecycle.isAttached(this.manager, this.activity);
                break;
            case 5:
                // nothing further to do for this event
                Lifecycle.isAttached(this.manager, this.activity);
                break;
            default:
                if (Lifecycle.isAttached(this.manager, this.activity)) {
                    Dispatcher.execute(new AdQualityTask(this, 28));
                    // Unlike event 0, this branch requires active rather than not paused before it
                    // reports.
                    if (this.manager.resumed && this.manager.active && this.activity.isFinishing()) {
                        this.manager.reportViewState(this.activity);
                        this.manager.active = false;
                    }
                }
        }
    }
}
