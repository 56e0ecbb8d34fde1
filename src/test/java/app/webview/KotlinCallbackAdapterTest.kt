/*
 * Runs CallbackAdapter under Robolectric, where an integer beside the target chooses what each
 * callback does. The tests cover the MainActivity method channel, registration of identified
 * instances with replies in list form, and replies to new-instance calls. They also cover Media3
 * sample, output and listener callbacks, a class-matching view visitor, window-insets listeners
 * and an app set id success callback. Synchronous replies are checked as soon as call returns.
 * Methods that answer on another thread are waited for with awaitReply, which pumps the main
 * looper until the reply has arrived.
 */
package app.webview

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.webkit.CookieManager
import android.widget.Button
import android.widget.TextView
import com.personal.youtube_mp3.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class KotlinCallbackAdapterTest {
    /**
     * Every callback sets done, so awaitReply stops polling whatever the outcome; b keeps only the
     * error code.
     */
    private class Reply : J3.k_2 {
        var done = false
        var value: Any? = null
        var code: String? = null
        var notImplemented = false
        override fun a() { notImplemented = true; done = true }
        override fun b(errorCode: String?, errorMessage: String?, errorDetails: Any?) { code = errorCode; done = true }
        override fun c(result: Any?) { value = result; done = true }
    }

    /**
     * Returns the Reply as soon as onMethodCall returns, so only methods that answer synchronously
     * have filled it by then.
     */
    private fun call(adapter: CallbackAdapter, method: String, args: Map<String, Any?> = emptyMap()): Reply {
        val methodCall = ads.bridge.o1_2(null)
        methodCall.k = method
        methodCall.l = args
        return Reply().also { adapter.onMethodCall(methodCall, it) }
    }

    /**
     * This allows up to 500 rounds of idling the main looper plus a 10 ms sleep, about five
     * seconds. It returns the reply even if it is unfinished, so a timeout shows up as a failed
     * assertion on empty fields.
     */
    private fun awaitReply(reply: Reply): Reply {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (reply.done) break
            Thread.sleep(10)
        }
        return reply
    }

    @Test
    fun mainActivityChannelRunsEachMethodOnTheActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val channel = CallbackAdapter(activity, 0)
        activity.sharedText = "shared"
        // The shared text is handed out once; the second call gets null, so reading it clears it.
        assertEquals("shared", call(channel, "getSharedText").value)
        assertNull(call(channel, "getSharedText").value)
        // Without a url, startDownload fails with DOWNLOAD_ERROR; with one it replies with a Long.
        assertEquals("DOWNLOAD_ERROR", call(channel, "startDownload").code)
        assertTrue(call(channel, "startDownload", mapOf("url" to "https://media.test/a.webm")).value is Long)
        CookieManager.getInstance().setCookie("https://media.test", "session=1")
        // getCookies returns what CookieManager holds for the given url.
        assertEquals("session=1", call(channel, "getCookies", mapOf("url" to "https://media.test")).value)
        assertEquals(Settings.System.canWrite(activity), call(channel, "canWriteSettings").value)
        // The permission request replies true and starts MANAGE_WRITE_SETTINGS for this package's
        // URI with FLAG_ACTIVITY_NEW_TASK set.
        assertEquals(true, call(channel, "requestWriteSettingsPermission").value)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", started.action)
        assertEquals(Uri.parse("package:" + activity.packageName), started.data)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // setSystemSound makes a file URI of the path the default ringtone; type 1 is
        // RingtoneManager.TYPE_RINGTONE.
        assertEquals(true, call(channel, "setSystemSound", mapOf("filePath" to "/sdcard/tone.m4a")).value)
        assertEquals(Uri.fromFile(File("/sdcard/tone.m4a")), RingtoneManager.getActualDefaultRingtoneUri(activity, 1))
        assertTrue(call(channel, "unknownMethod").notImplemented)

        val samples = File.createTempFile("wave", ".pcm")
        // This writes 200 little-endian 16-bit samples, the first two at 16384 and the rest at 0.
        // The waveform has 100 values, so each covers two samples, and the first is 16384 / 32768
        // = 0.5.
        val pcm = ByteBuffer.allocate(400).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until 200) pcm.putShort(if (i < 2) 16384.toShort() else 0)
        samples.writeBytes(pcm.array())
        val waveform = awaitReply(call(channel, "getAudioWaveform", mapOf("filePath" to samples.path)))
        assertEquals(100, (waveform.value as List<*>).size)
        assertEquals(0.5, (waveform.value as List<*>)[0])
        // A missing input file makes processAudio reply PROCESS_ERROR; startMs is an Int and endMs
        // a Long.
        val processed = awaitReply(call(channel, "processAudio", mapOf("inputPath" to "/missing.webm", "startMs" to 5, "endMs" to 10L)))
        assertEquals("PROCESS_ERROR", processed.code)
    }

    @Test
    fun pigeonHandlersRegisterInstancesAndReplyWithResultOrError() {
        val manager = W3.c_2()
        val registrar = W3.ProxyApiRegistrar(manager)
        val replies = ArrayList<Any?>()
        // The first registration of identifier 7 replies with a one-element list holding null. The
        // repeat fails and replies with the exception's simple name, its toString, and a "Cause:
        // …, Stacktrace: …" string.
        val storageApi = W3.h_2(registrar)
        CallbackAdapter(storageApi, 1).e(listOf(7L), X2.o1_2 { replies.add(it) })
        CallbackAdapter(storageApi, 1).e(listOf(7L), X2.o1_2 { replies.add(it) })
        val clientApi = W3.l_2(registrar)
        // Selector 0 registers identifier 8 as an object whose api is clientApi.
        CallbackAdapter(clientApi, 0).e(listOf(8L), X2.o1_2 { replies.add(it) })
        assertEquals(listOf(null), replies[0])
        val error = replies[1] as List<*>
        assertEquals("IllegalArgumentException", error[0])
        assertEquals("java.lang.IllegalArgumentException: Identifier has already been added: 7", error[1])
        assertTrue((error[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalArgumentException"))
        assertEquals(listOf(null), replies[2])
        assertTrue(manager.instances[7L] is android.webkit.WebStorage)
        assertSame(clientApi, (manager.instances[8L] as W3.Y_2).api)
    }

    @Test
    fun pigeonNewInstanceReplyReachesTheCallbackAsSuccessOrError() {
        val results = ArrayList<Any?>()
        val continuation = L4.Q_2 { results.add(it) }
        // A one-element list or, with selector 3, an empty list means success and delivers Unit. A
        // null reply becomes a channel-error naming the pigeon_newInstance channel, and a
        // three-element list becomes an error carrying its code, message and details.
        CallbackAdapter(continuation, 0).g(listOf(null))
        CallbackAdapter(continuation, 0).g(null)
        CallbackAdapter(continuation, 3).g(emptyList<Any?>())
        CallbackAdapter(continuation, 3).g(listOf("code", "message", null))
        assertEquals(4, results.size)
        assertEquals(listOf(Unit, Unit), listOf(results[0], results[2]))
        val channelError = results[1] as W3.a_2
        assertEquals("channel-error", channelError.j)
        assertEquals("Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebStorage.pigeon_newInstance'.", channelError.k)
        val replyError = results[3] as W3.a_2
        assertEquals(listOf<Any?>("code", "message", null), listOf(replyError.j, replyError.k, replyError.l))
    }

    @Test
    fun media3CallbacksStoreForwardAndNotify() {
        val extractor = e1.i_2(5000)
        val early = e1.b_2(listOf("a"), 1000, 3000)
        val late = e1.b_2(listOf("b"), 6000, 1000)
        // Both samples are kept in c, but only the one starting at 6000, past the 5000 bound,
        // reaches output; with the bound at Long.MIN_VALUE + 1 the early sample is output too.
        CallbackAdapter(extractor, 12).accept(early)
        CallbackAdapter(extractor, 12).accept(late)
        assertEquals(2, extractor.c.size)
        assertEquals(listOf(6000L), extractor.output.map { it.timeUs })
        val unbounded = e1.i_2(-9223372036854775807L)
        CallbackAdapter(unbounded, 12).accept(early)
        assertEquals(1, unbounded.output.size)
        var forwarded: Any? = null
        // Selector 0 hands the same sample object to the wrapped consumer.
        CallbackAdapter(I2.F_2 { forwarded = it }, 0).accept(early)
        assertSame(early, forwarded)

        val outputs = ArrayList<Array<Any>>()
        // Both selectors append a [time, bytes] array; the second array holds the single byte 3.
        CallbackAdapter(o1.B_2(outputs), 26).b(10, f0.q(byteArrayOf(1, 2)))
        CallbackAdapter(o1.B_2(outputs), 0).b(20, f0.q(byteArrayOf(3)))
        assertEquals(listOf(10L, 20L), outputs.map { it[0] })
        assertEquals(listOf(3.toByte()), (outputs[1][1] as ByteArray).toList())

        val events = ArrayList<Any>()
        val player = object : c0.J_2 {
            override fun G(parameters: c0.B_2) { events.add(parameters) }
            override fun d(audioAttributes: c0.d_2) { events.add(audioAttributes) }
            override fun u(cues: e0.c_2) { events.add(cues) }
            override fun t(error: c0.D_2) { events.add(error) }
        }
        val parameters = c0.B_2()
        val attributes = c0.d_2()
        val cues = e0.c_2()
        val error = c0.D_2()
        val playing = c0.B_2()
        // Selectors 15 to 19 each call the matching listener method with the held value, and 18
        // unwraps the parameters from PlaybackInfo; selector 24 with no value calls none of them.
        CallbackAdapter(parameters, 15).invoke(player)
        CallbackAdapter(attributes, 16).invoke(player)
        CallbackAdapter(cues, 17).invoke(player)
        CallbackAdapter(j0.y_2(j0.PlaybackInfo(playing)), 18).invoke(player)
        CallbackAdapter(error, 19).invoke(player)
        CallbackAdapter(null, 24).invoke(player)
        assertEquals(listOf<Any>(parameters, attributes, cues, playing, error), events)

        val metrics = k0.i_2()
        val playbackError = c0.G_2()
        // Selector 21 stores the error in o. The two selector-22 events sum to y = 2 + 1 = 3 and z
        // = 30 + 10 = 40, and the five-argument constructor with w0.g_2(2) sets w to 2.
        CallbackAdapter(playbackError, 21).invoke(metrics)
        CallbackAdapter(j0.d_2(2, 30), 22).invoke(metrics)
        CallbackAdapter(j0.d_2(1, 10), 22).invoke(metrics)
        CallbackAdapter(null, null, w0.g_2(2), null, false).invoke(metrics)
        assertSame(playbackError, metrics.o)
        assertEquals(listOf(3, 40, 2), listOf(metrics.y, metrics.z, metrics.w))
    }

    @Test
    fun viewInsetsAndAppSetIdCallbacks() {
        val context = RuntimeEnvironment.getApplication()
        // The visitor matches views by class, so a Button counts as a TextView while a plain View
        // does not.
        val visitor = CallbackAdapter(arrayOf<Class<*>>(TextView::class.java), 0)
        assertTrue(visitor.a(Button(context)))
        assertFalse(visitor.a(View(context)))

        val insets = H.q0_2(WindowInsets.CONSUMED)
        val container = com.unity3d.ads.adplayer.AndroidWebViewContainer()
        // Both insets listeners store the insets they receive and return the same object.
        assertSame(insets, CallbackAdapter(container, 9).c(View(context), insets))
        assertSame(insets, container.insets)
        val webView = com.unity3d.services.core.webview.WebView()
        assertSame(insets, CallbackAdapter(webView, 3).c(View(context), insets))
        assertSame(insets, webView.insets)

        var appSetId: Any? = null
        val waiting: (Any?) -> Any? = { appSetId = it; Unit }
        // A lambda target receives the app set id passed to onSuccess.
        CallbackAdapter(waiting, 0).onSuccess("app-set-id")
        assertEquals("app-set-id", appSetId)
    }
}
