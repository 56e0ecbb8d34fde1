/*
 * Runs DatabaseTask, which picks its job from an integer type and is run by invoke with one
 * argument. The tests cover JavaScript prompt replies, a network-state callback, removing a posted
 * resume from a Handler, and WorkManager DAO writes and queries. The database test creates minimal
 * tables in an in-memory SQLite database and wraps it in C1.a_2. It then runs inserts through the
 * DAO task types and reads the raw rows back. Finally it updates state and output and queries
 * specs by tag, where each later step relies on rows written by the earlier ones.
 */
package app.webview

import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.webkit.JsPromptResult
import android.webkit.JsResult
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJsResult
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KotlinDatabaseTaskTest {
    /**
     * Counts the prompt as confirmed when the result carries text; confirmed stays null if the
     * result never completes.
     */
    private class Prompt : JsResult.ResultReceiver {
        var confirmed: Boolean? = null
        override fun onJsResultComplete(result: JsResult) {
            confirmed = (result as JsPromptResult).getResult() != null
        }
    }

    @Test
    fun promptReplyConfirmsWithTextCancelsWithoutAndLeavesItOnFailure() {
        val withText = Prompt()
        // Type 0 confirms when text is given and cancels when the text is null without a failure.
        // When the failure flag is set it does neither, leaving the prompt pending.
        DatabaseTask(0, null, JsPromptResult(withText)).invoke(W3.K_2("typed", null, false))
        val withoutText = JsPromptResult(Prompt())
        DatabaseTask(0, null, withoutText).invoke(W3.K_2(null, null, false))
        val failed = Prompt()
        val failedResult = JsPromptResult(failed)
        DatabaseTask(0, null, failedResult).invoke(W3.K_2(null, IllegalStateException("no reply"), true))
        assertEquals(true, withText.confirmed)
        assertTrue(Shadow.extract<ShadowJsResult>(withoutText).wasCancelled())
        assertEquals(null, failed.confirmed)
        assertFalse(Shadow.extract<ShadowJsResult>(failedResult).wasCancelled())
    }

    @Test
    fun networkCallbackCancelsTheTimeoutAndSendsTheState() {
        // The channel has capacity 1, so the sent state can be read with tryReceive without
        // suspending.
        val timeout = Job()
        val states = Channel<Any?>(1)
        val state = a2.c_2()
        // Type 1 returns Unit, cancels the timeout Job and sends the state.
        assertSame(Unit, DatabaseTask(1, timeout, states).invoke(state))
        assertTrue(timeout.isCancelled)
        assertSame(state, states.tryReceive().getOrNull())
    }

    @Test
    fun handlerContextTaskRemovesThePostedResume() {
        val handler = Handler(Looper.getMainLooper())
        var ran = false
        val resume = C4.g_2 { ran = true }
        handler.postDelayed(resume, 1000)
        // Type 11 removes the posted resume. Idling two seconds, past its 1000 ms delay, shows
        // that it never ran.
        DatabaseTask(11, y4.d_2(handler), resume).invoke(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(ran)
    }

    @Test
    fun workDatabaseInsertsUpdatesAndQueryByTag() {
        // A null path makes the database in-memory, and finally closes it even when an assertion
        // fails.
        val db = SQLiteDatabase.create(null)
        try {
            workDatabase(db)
        } finally {
            db.close()
        }
    }

    private fun workDatabase(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE dependency (work_spec_id TEXT, prerequisite_id TEXT)")
        db.execSQL("CREATE TABLE preference (key TEXT PRIMARY KEY, long_value INTEGER)")
        db.execSQL("CREATE TABLE systemidinfo (work_spec_id TEXT, generation INTEGER, system_id INTEGER)")
        db.execSQL("CREATE TABLE workname (name TEXT, work_spec_id TEXT)")
        // The workspec columns must stay in this order because the INSERT below supplies 23 values
        // by position.
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER, output BLOB, run_attempt_count INTEGER, generation INTEGER, required_network_type INTEGER, required_network_request BLOB, requires_charging INTEGER, requires_device_idle INTEGER, requires_battery_not_low INTEGER, requires_storage_not_low INTEGER, trigger_content_update_delay INTEGER, trigger_max_content_delay INTEGER, content_uri_triggers BLOB, initial_delay INTEGER, interval_duration INTEGER, flex_duration INTEGER, backoff_policy INTEGER, backoff_delay_duration INTEGER, last_enqueue_time INTEGER, period_count INTEGER, next_schedule_time_override INTEGER, stop_reason INTEGER)")
        db.execSQL("CREATE TABLE worktag (tag TEXT, work_spec_id TEXT)")
        db.execSQL("CREATE TABLE workprogress (work_spec_id TEXT, progress BLOB)")
        val connection = C1.a_2(db)

        // Types 2, 3, 4, 5, 7 and 10 insert the entity through their DAO; w1 and its tag are read back by type 9 below.
        val constraints = W1.d_2(null, W1.NetworkType.CONNECTED, true, false, false, true, 5, 6, emptySet())
        listOf(
            DatabaseTask(2, DependencyDao_Impl(), Dependency("w1", "w0")),
            DatabaseTask(3, PreferenceDao_Impl(), Preference("reschedule", 9)),
            DatabaseTask(4, SystemIdInfoDao_Impl(), SystemIdInfo("w1", 1, 8)),
            DatabaseTask(5, WorkNameDao_Impl(), WorkName("unique", "w1")),
            DatabaseTask(7, WorkSpecDao_Impl(), WorkSpec("w1", W1.K_2.ENQUEUED, W1.j(emptyMap()), 10, 20, 30, constraints, 2, W1.BackoffPolicy.LINEAR, 40, 50, 3, 1, 60, 7)),
            DatabaseTask(10, WorkTagDao_Impl(), WorkTag("sync", "w1"))
        ).forEach { assertSame(Unit, it.invoke(connection)) }
        // This joins the columns of each table's first row into one comma-separated string.
        val rows = listOf("dependency", "preference", "systemidinfo", "workname").map { table ->
            db.rawQuery("SELECT * FROM $table", null).use { row -> row.moveToNext(); (0 until row.columnCount).joinToString { row.getString(it) } }
        }
        assertEquals(listOf("w1, w0", "reschedule, 9", "w1, 1, 8", "unique, w1"), rows)

        // Inserting w2 directly makes tag "other" cover two specs, while "sync" covers only w1.
        db.execSQL("INSERT INTO workspec VALUES ('w2', 0, NULL, 0, 0, 0, NULL, 0, 0, 0, 0, 0, 0, NULL, 0, 0, 0, 0, 0, 0, 0, 0, 0)")
        db.execSQL("INSERT INTO worktag VALUES ('other', 'w1'), ('other', 'w2')")
        // Type 6 sets the state and returns the number of rows changed: 1 for w1 and 0 for an
        // unknown id.
        assertEquals(1, DatabaseTask(6, W1.K_2.RUNNING, "w1").invoke(connection))
        assertEquals(0, DatabaseTask(6, W1.K_2.RUNNING, "missing").invoke(connection))
        assertSame(Unit, DatabaseTask(8, W1.j(mapOf("progress" to 3)), "w1").invoke(connection))
        // Progress is stored as the serialized bytes from x2.a_2.k0, and the tag query below reads
        // it back.
        db.execSQL("INSERT INTO workprogress VALUES ('w1', ?)", arrayOf(x2.a_2.k0(W1.j(mapOf("step" to 1)))))

        @Suppress("UNCHECKED_CAST")
        val specs = DatabaseTask(9, "sync", WorkSpecDao_Impl()).invoke(connection) as List<WorkSpec.WorkInfoPojo>
        assertEquals(1, specs.size)
        val spec = specs[0]
        assertEquals("w1", spec.id)
        assertEquals(W1.K_2.RUNNING, spec.state)
        assertEquals(mapOf<String, Any>("progress" to 3), spec.output.values)
        assertEquals(W1.BackoffPolicy.LINEAR, spec.backoffPolicy)
        assertEquals(W1.NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
        assertTrue(spec.constraints.requiresCharging && spec.constraints.requiresStorageNotLow)
        assertFalse(spec.constraints.requiresDeviceIdle)
        // These values map back from the WorkSpec arguments: run attempts 2, generation 1, period
        // count 3, stop reason 7. The delays are 10, 20, 30, 40, 50 and 60, and the constraints
        // set charging and storage-not-low.
        assertEquals(listOf(2, 1, 3, 7), listOf(spec.runAttemptCount, spec.generation, spec.periodCount, spec.stopReason))
        assertEquals(listOf(10L, 20L, 30L, 40L, 50L, 60L), listOf(spec.initialDelay, spec.intervalDuration, spec.flexDuration,
            spec.backoffDelayDuration, spec.lastEnqueueTime, spec.nextScheduleTimeOverride))
        assertEquals(listOf("sync", "other"), spec.tags)
        assertEquals(mapOf<String, Any>("step" to 1), (spec.progress[0] as W1.j).values)
        // An unknown tag gives an empty list rather than null.
        assertTrue((DatabaseTask(9, "none", WorkSpecDao_Impl()).invoke(connection) as List<*>).isEmpty())
    }
}
