package ads.bridge

import ads.tracking.Tracker
import android.os.Handler
import android.os.Looper
import app.interop.TypedDelegate
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import delivery.SendCallback
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** TypedDelegate's jobs in the event upload, run through AdSessionManager and PostedTask. */
@RunWith(RobolectricTestRunner::class)
class KotlinEventUploadTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = SingletonBase.getInstance()
    private val savedHost = config.host
    private val savedMapper = config.mapper
    private val events = EventDataEnricher(context, SettingsStore().apply { appKey = "app-key" }, 1, "s", 0L)

    @Before
    fun setUp() {
        config.host = JSONObject()
        config.mapper = TrackerUrlCollector(SharedConfig())
        config.mapper.host = JSONObject()
    }

    @After
    fun tearDown() {
        config.host = savedHost
        config.mapper = savedMapper
    }

    /** A manager with the parts an upload uses; its constructor stops at its store (hidden name). */
    private fun manager(): AdSessionManager {
        val manager = NetworkJobsTest.manager(
            "pendingListeners", ArrayList<Any>(), "storage", AdMessage(EventQueue(null, 0), "text", "label"),
            "requestQueue", events, "network", AppContextHolder(context), "config", AdConfigKeys(),
            "dedup", TimeOffsetAdjuster(1), "context", context, "handler", Handler(Looper.getMainLooper()))
        manager.isPending = true
        return manager
    }

    private fun upload(manager: AdSessionManager, batchDone: TypedDelegate) =
        TypedDelegate(SendCallback(manager, JSONArray(), arrayListOf(TrackedPayload(JSONObject())), batchDone), 18)

    private fun drain() = NetworkJobsTest.drain(Dispatcher.handler, EventQueue.getHandler(), events.handler)

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            drain()
        }
        assertTrue(condition())
    }

    /** The batch goes to PostedTask 16, which stops at the events URL: its default is hidden (empty). */
    @Test
    fun batchStopsAtTheEmptyEventsUrl() {
        val manager = manager()
        AdSessionManager.sendEvents(manager, arrayListOf(TrackedPayload(JSONObject())), TypedDelegate(Tracker(manager), 17))
        drain()
        assertTrue(manager.network.store.listeners.isEmpty())   // nothing sent, nothing parked for the network
        assertTrue(manager.isPending)                           // and the upload flag is never released
    }

    /**
     * With the events URL from the config: the signed POST waits for the network; once online it fails at the
     * hidden request method, and the kind-18 delegate frees the flag (the events stay stored for the next flush).
     */
    @Test
    fun batchWaitsForTheNetworkThenFailsAndFreesTheFlag() {
        config.mapper.host = JSONObject().put("", JSONObject().put("", "http://localhost/events"))
        val manager = manager()
        AdSessionManager.sendEvents(manager, arrayListOf(TrackedPayload(JSONObject())), TypedDelegate(Tracker(manager), 17))
        val network = manager.network.store
        await { network.listeners.size == 1 }
        assertTrue(manager.isPending)
        network.connected = true
        (network.listeners.single() as ReconnectRetry).run()
        await { !manager.isPending }
    }

    /** A rejected upload (not 2xx) frees the flag and keeps the events; a 403 also stops the SDK. */
    @Test
    fun rejectedUploadFreesTheFlagAndA403StopsTheSdk() {
        val core = AdQualityCore.getInstance()
        val init = SdkInitTask(core, ISAdQualityConfig.Builder().build(), "app-key", null, context, null)
        core.suspended = false
        for (code in listOf(500, 403)) {
            val rejected = manager()
            rejected.addCallback(CallbackHolder(init))
            BannerResultTask(HttpResult("", code, "", 0), upload(rejected, TypedDelegate(Tracker(rejected), 17)), 1).run()
            drain()
            assertFalse(rejected.isPending)
            assertEquals(code == 403, core.suspended)
        }
        core.suspended = false
    }

    /** An accepted upload hands on to the batch delegate (PostedTask 20), which frees its manager's flag. */
    @Test
    fun acceptedUploadHandsOnToTheBatchDelegate() {
        val sender = manager()
        val tracked = manager()
        upload(sender, TypedDelegate(Tracker(tracked), 17)).onLoaded(HttpResult("", 200, "", 0))
        drain()
        assertFalse(tracked.isPending)
        assertTrue(sender.isPending)
    }

    /**
     * The kind-17 carrier brings the stored count (0: the store is not open) back to its manager, which flushes
     * at once when the count reaches the batch size (under a hidden key; 40 when absent).
     */
    @Test
    fun countCarrierFlushesWhenTheBatchSizeIsReached() {
        val waiting = manager()
        waiting.isStarted = true
        waiting.isPending = false
        waiting.scheduleFlush(false)
        drain()
        assertFalse(waiting.isPending)

        config.mapper.host = JSONObject().put("", 0)
        val flushing = manager()
        flushing.isStarted = true
        flushing.isPending = false
        flushing.scheduleFlush(false)
        drain()
        assertTrue(flushing.isPending)   // the flush started; its upload stops at the empty events URL
    }
}
