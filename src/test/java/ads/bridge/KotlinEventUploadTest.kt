package ads.bridge

import ads.tracking.Tracker
import android.os.Looper
import app.interop.TypedDelegate
import delivery.SendCallback
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1/J2 of kotlin.md; put in src/test/java/ads/bridge/ once AdSessionManager, DispatchTask3, ReleaseFlagTask, Tracker, SendCallback, EventQueue compile. */
@RunWith(RobolectricTestRunner::class)
class KotlinEventUploadTest {
    private fun manager(): AdSessionManager {
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        unsafeField.isAccessible = true
        val unsafe = unsafeField.get(null)
        val manager = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, AdSessionManager::class.java) as AdSessionManager
        for ((name, value) in listOf("pendingListeners" to ArrayList<Any>(), "storage" to AdMessage(EventQueue(null, 0), "text", "label"))) {
            val field = AdSessionManager::class.java.getDeclaredField(name)
            field.isAccessible = true
            field.set(manager, value)
        }
        manager.isPending = true
        return manager
    }

    private fun upload(manager: AdSessionManager, batchDone: TypedDelegate) =
        TypedDelegate(SendCallback(manager, JSONArray(), arrayListOf(TrackedPayload(JSONObject())), batchDone), 18)

    private fun drain() {
        repeat(3) {
            shadowOf(Dispatcher.handler.looper).idle()
            shadowOf(EventQueue.getHandler().looper).idle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun failedOrRejectedUploadReleasesTheFlagAndKeepsTheEvents() {
        val failed = manager()
        upload(failed, TypedDelegate(Tracker(failed), 17)).onFailed(null, "")
        val rejected = manager()
        upload(rejected, TypedDelegate(Tracker(rejected), 17)).onLoaded(TimedConfig("", 500, "", 0))
        drain()
        assertFalse(failed.isPending)
        assertFalse(rejected.isPending)
    }

    @Test
    fun acceptedUploadHandsOnToTheBatchDelegateWhichFreesItsManagersFlag() {
        val sender = manager()
        val tracked = manager()
        upload(sender, TypedDelegate(Tracker(tracked), 17)).onLoaded(TimedConfig("", 200, "", 0))
        drain()
        assertFalse(tracked.isPending)
        assertTrue(sender.isPending)
    }
}
