// Stand-in for WorkManager's WorkSpecDao implementation: insert adapter and the tag / progress relation loaders.
package androidx.work.impl.model;

import androidx.room.EntityInsertAdapter;

import java.util.ArrayList;

public final class WorkSpecDao_Impl {
    /**
     * This insert omits columns the library's adapter binds, such as worker_class_name, input and
     * schedule_requested_at.
     */
    public final EntityInsertAdapter<WorkSpec> __insertAdapterOfWorkSpec = new EntityInsertAdapter<>(
            "INSERT OR IGNORE INTO WorkSpec (id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            spec -> new Object[]{spec.id, X1.w_2.d0(spec.state), x2.a_2.k0(spec.output), spec.runAttemptCount, spec.generation,
                    spec.constraints.requiredNetworkType.ordinal(), X1.w_2.fromNetworkRequest(spec.constraints.requiredNetworkRequest),
                    spec.constraints.requiresCharging, spec.constraints.requiresDeviceIdle, spec.constraints.requiresBatteryNotLow,
                    spec.constraints.requiresStorageNotLow, spec.constraints.contentTriggerUpdateDelayMillis,
                    spec.constraints.contentTriggerMaxDelayMillis, X1.w_2.setOfTriggersToByteArray(spec.constraints.contentUriTriggers),
                    spec.initialDelay, spec.intervalDuration, spec.flexDuration, spec.backoffPolicy.ordinal(),
                    spec.backoffDelayDuration, spec.lastEnqueueTime, spec.periodCount, spec.nextScheduleTimeOverride,
                    spec.stopReason});

    /** Loads the progress of each work spec id in the map. */
    public void a(C1.a_2 connection, r.e_2 progressById) {
        // One query runs per id here; the library's generated loader reads all ids with IN queries
        // batched at 999.
        for (String id : progressById.keySet()) {
            C1.c_2 statement = connection.T("SELECT progress FROM workprogress WHERE work_spec_id=?");
            try {
                statement.v(1, id);
                ArrayList<Object> list = progressById.get(id);
                while (statement.P()) {
                    list.add(x2.a_2.J(statement.getBlob(0)));
                }
            } finally {
                statement.close();
            }
        }
    }

    /** Loads the tags of each work spec id in the map. */
    public void b(C1.a_2 connection, r.e_2 tagsById) {
        // Queries per id, like the progress loader above.
        for (String id : tagsById.keySet()) {
            C1.c_2 statement = connection.T("SELECT tag FROM worktag WHERE work_spec_id=?");
            try {
                statement.v(1, id);
                ArrayList<Object> list = tagsById.get(id);
                while (statement.P()) {
                    list.add(statement.I(0));
                }
            } finally {
                statement.close();
            }
        }
    }
}
