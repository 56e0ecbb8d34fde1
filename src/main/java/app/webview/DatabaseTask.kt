/*
 * Packs many one-argument operations into one function object. Its type picks the branch, and
 * target and argument are cast to what that branch needs. One branch uses a K_2 response to
 * confirm or cancel a JsPromptResult. Another cancels a Job and then offers an element to a
 * channel. Several insert a WorkManager model row through a DAO's insert adapter, and others run
 * SQL over the workspec table on the connection passed as value. The SQL branches close their
 * statement in a finally block, and the tag query reads its rows twice so related lists exist
 * before each WorkInfoPojo is built. Any type outside 0 to 10 removes a callback.
 */
package app.webview

import W3.K_2
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import android.webkit.JsPromptResult
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

/** Single-argument task; [type] selects what is done with [target] and [argument]. */
class DatabaseTask(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : (Any?) -> Any? {

    /**
     * The meaning of target and argument depends on type; most branches return Unit.
     */
    override fun invoke(value: Any?): Any? = when (type) {
        // Type 0 returns null rather than Unit, unlike the other branches that end in an explicit
        // Unit.
        0 -> (argument as JsPromptResult).let { promptResult ->
            val response = value as K_2
            // If d is false, a String in b confirms the prompt with that text and a null b cancels
            // it, so that path always answers the prompt; for example b = "ok" confirms with ok.
            // If d is true, the prompt is not answered in this branch.
            if (response.d) {
                // response.c must be non-null here; the !! throws a NullPointerException
                // otherwise.
                P4.y_2.d(response.c!!)
            } else {
                (response.b as String?)?.let { promptResult.confirm(it) } ?: promptResult.cancel()
            }
            null
        }
        // Type 1 cancels the target Job with a null cause before offering the element.
        1 -> {
            val job: Job = target as Job
            val channel = argument as SendChannel<Any?>
            val element = value as a2.c_2
            job.cancel(null)
            // trySend does not suspend, and its ChannelResult is ignored, so a full or closed
            // channel leaves the element undelivered without an exception.
            channel.trySend(element)
            // Unit is returned whether or not the send succeeded.
            Unit
        }
        // Types 2, 3, 4, 5, 7 and 10 share one shape: the DAO's insert adapter receives the connection and
        // argument.
        2 -> (value as C1.a_2).let { connection -> (target as DependencyDao_Impl).__insertAdapterOfDependency.insert(connection, argument as Dependency); Unit }
        // Same insert shape as type 2, for a Preference row on PreferenceDao_Impl; as in every
        // insert branch, the adapter's own result is dropped.
        3 -> (value as C1.a_2).let { connection -> (target as PreferenceDao_Impl).__insertAdapterOfPreference.insert(connection, argument as Preference); Unit }
        4 -> (value as C1.a_2).let { connection -> (target as SystemIdInfoDao_Impl).__insertAdapterOfSystemIdInfo.insert(connection, argument as SystemIdInfo); Unit }
        5 -> (value as C1.a_2).let { connection -> (target as WorkNameDao_Impl).__insertAdapterOfWorkName.insert(connection, argument as WorkName); Unit }
        // Type 6 sets the state of one workspec row: target is the state and argument the id,
        // bound as parameters 1 and 2.
        6 -> (value as C1.a_2).let { connection ->
            val state = target as W1.K_2
            val id = argument as String
            connection.T("UPDATE workspec SET state=? WHERE id=?").run {
                try {
                    // The state is stored as the Long produced by X1.w_2.d0, not as the state
                    // object itself.
                    c(1, X1.w_2.d0(state).toLong())
                    v(2, id)
                    P()
                    // This call is the last expression of the try block, so its return value, not
                    // Unit, is what type 6 returns.
                    b5.b_2.P(connection)
                } finally {
                    // The finally block reaches close() even when binding or execution throws
                    // partway.
                    close()
                }
            }
        }
        7 -> (value as C1.a_2).let { connection -> (target as WorkSpecDao_Impl).__insertAdapterOfWorkSpec.insert(connection, argument as WorkSpec); Unit }
        // Type 8 replaces the output column of the row whose id is argument; unlike type 6 it
        // returns Unit.
        8 -> (value as C1.a_2).let { connection ->
            val output = target as W1.j
            val id = argument as String
            connection.T("UPDATE workspec SET output=? WHERE id=?").run {
                try {
                    // Parameter 1 takes the bytes built from target by x2.a_2.k0, and parameter 2
                    // takes the id.
                    d(1, x2.a_2.k0(output))
                    v(2, id)
                    P()
                } finally {
                    close()
                }
            }
            // Unit is returned explicitly because otherwise the value of the run block would
            // become the result of this branch.
            Unit
        }
        // Type 9 returns a list of WorkSpec.WorkInfoPojo for the workspec rows whose id has a
        // worktag row matching target; argument is the WorkSpecDao_Impl used to load the related
        // lists.
        9 -> (value as C1.a_2).let { connection ->
            val tag = target as String
            val workSpecDao = argument as WorkSpecDao_Impl
            // The getLong and getBlob indexes below follow the SELECT order. 0 is id, 1 state, 2
            // output, 3 run_attempt_count, 4 generation, 5 required_network_type and 6
            // required_network_request. 7 to 10 are the four requires_ flags, 11 and 12 the
            // content trigger delays and 13 content_uri_triggers. 14 to 16 are the initial,
            // interval and flex durations, 17 backoff_policy, 18 backoff_delay_duration, 19
            // last_enqueue_time, 20 period_count, 21 next_schedule_time_override and 22
            // stop_reason. Reordering the SELECT list means updating every index.
            connection.T("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)").run {
                try {
                    // The tag is bound as the only parameter before any row is read.
                    v(1, tag)
                    // Both maps are keyed by I(0) and start empty; a query with no rows leaves
                    // them empty and makes the branch return an empty list.
                    val tagsById = r.e_2(0)
                    val progressById = r.e_2(0)
                    // First pass collects the ids whose related rows are loaded below.
                    while (P()) {
                        // containsKey keeps one list per id, so if the same id appeared in two
                        // rows, the second row would not replace the first list. Every id seen
                        // gets a list here, which is why getValue in the second pass finds its
                        // key.
                        I(0).let { key -> if (!tagsById.containsKey(key)) tagsById.put(key, ArrayList()) }
                        // The progress map gets the same keys as the tag map, so both maps hold
                        // exactly the ids of the rows read.
                        I(0).let { key -> if (!progressById.containsKey(key)) progressById.put(key, ArrayList()) }
                    }
                    // reset() comes between the two passes so the later loop reads the same rows
                    // again. The related lists are loaded in between, so they are filled before
                    // any WorkInfoPojo takes them.
                    reset()
                    // workSpecDao.b receives the tag map and workSpecDao.a the progress map, both
                    // on the same connection; the second pass then uses whatever lists these maps
                    // hold.
                    workSpecDao.b(connection, tagsById)
                    workSpecDao.a(connection, progressById)
                    // This list is the value of the try block and so what type 9 returns, with one
                    // element per row in the order the rows are read.
                    ArrayList<WorkSpec.WorkInfoPojo>().also { workSpecs ->
                        while (P()) {
                            // The nested lets only name each column before the WorkInfoPojo is
                            // built. The flag columns 7 to 10 count as true for any nonzero value,
                            // so 0 gives false and 1 or 2 give true. Columns 3, 4, 20 and 22 are
                            // narrowed with toInt, and state, backoff policy and network type pass
                            // through X1.w_2 converters from their Int values.
                            I(0).let { id ->
                                X1.w_2.H(getLong(1).toInt()).let { state ->
                                    x2.a_2.J(getBlob(2)).let { output ->
                                        getLong(3).toInt().let { runAttemptCount ->
                                            getLong(4).toInt().let { generation ->
                                                getLong(14).let { initialDelay ->
                                                    getLong(15).let { intervalDuration ->
                                                        getLong(16).let { flexDuration ->
                                                            X1.w_2.E(getLong(17).toInt()).let { backoffPolicy ->
                                                                getLong(18).let { backoffDelay ->
                                                                    getLong(19).let { lastEnqueueTime ->
                                                                        getLong(20).toInt().let { periodCount ->
                                                                            getLong(21).let { nextScheduleOverride ->
                                                                                getLong(22).toInt().let { stopReason ->
                                                                                    X1.w_2.F(getLong(5).toInt()).let { networkType ->
                                                                                        X1.w_2.g0(getBlob(6)).let { networkRequest ->
                                                                                            (getLong(7).toInt() != 0).let { requiresCharging ->
                                                                                                (getLong(8).toInt() != 0).let { requiresDeviceIdle ->
                                                                                                    (getLong(9).toInt() != 0).let { requiresBatteryNotLow ->
                                                                                                        (getLong(10).toInt() != 0).let { requiresStorageNotLow ->
                                                                                                            getLong(11).let { contentUpdateDelay ->
                                                                                                                getLong(12).let { maxContentDelay ->
                                                                                                                    X1.w_2.f(getBlob(13)).let { contentUriTriggers ->
                                                                                                                        W1.d_2(
                                                                                                                            networkRequest,
                                                                                                                            networkType,
                                                                                                                            requiresCharging,
                                                                                                                            requiresDeviceIdle,
                                                                                                                            requiresBatteryNotLow,
                                                                                                                            requiresStorageNotLow,
                                                                                                                            contentUpdateDelay,
                                                                                                                            maxContentDelay,
                                                                                                                            contentUriTriggers
                                                                                                                        ).let { constraints ->
                                                                                                                            tagsById.getValue(I(0)).let { tags ->
                                                                                                                                progressById.getValue(I(0)).let { progress ->
                                                                                                                                    WorkSpec.WorkInfoPojo(
                                                                                                                                        id,
                                                                                                                                        state,
                                                                                                                                        output,
                                                                                                                                        initialDelay,
                                                                                                                                        intervalDuration,
                                                                                                                                        flexDuration,
                                                                                                                                        constraints,
                                                                                                                                        runAttemptCount,
                                                                                                                                        backoffPolicy,
                                                                                                                                        backoffDelay,
                                                                                                                                        lastEnqueueTime,
                                                                                                                                        periodCount,
                                                                                                                                        generation,
                                                                                                                                        nextScheduleOverride,
                                                                                                                                        stopReason,
                                                                                                                                        tags,
                                                                                                                                        progress
                                                                                                                                    ).let { workSpec ->
                                                                                                                                        workSpecs.add(workSpec)
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // The statement is closed even if a converter or getValue throws partway
                    // through the rows.
                    close()
                }
            }
        }
        // The last insert branch, for a WorkTag row on WorkTagDao_Impl; it returns Unit and drops
        // the adapter's result.
        10 -> (value as C1.a_2).let { connection -> (target as WorkTagDao_Impl).__insertAdapterOfWorkTag.insert(connection, argument as WorkTag); Unit }
        else -> {
            (target as y4.d_2).k.removeCallbacks(argument as C4.g_2)
            // Any type other than 0 to 10, negative ones included, reaches this branch, which
            // removes argument from target.k's callbacks and returns Unit.
            Unit
        }
    }
}
