/*
 * Runs TypedDelegate under Robolectric against WebView message listeners, Flutter messenger and
 * method channels, AndroidX and Media3 adapters, WorkManager constraint trackers and plain value
 * holders. Each test builds a target that records what it receives, wraps it in TypedDelegate,
 * usually with an integer that picks the role, and calls the delegated method. It then checks what
 * the target recorded or what the call returned. The only state shared between tests is the static
 * o_2.supportedFeatures set, which one test fills and then empties in a finally block.
 */
package app.interop

import android.content.ClipData
import android.content.ClipDescription
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ContentInfo
import android.view.View
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class KotlinTypedDelegateRolesTest {
    /**
     * Records which of its three callbacks fired: a marks the call as not implemented, b keeps
     * only the error message, and c stores the result and sets succeeded, so a null success can be
     * told apart from no reply.
     */
    private class Reply : J3.k_2 {
        var value: Any? = null
        var error: String? = null
        var notImplemented = false
        var succeeded = false
        override fun a() { notImplemented = true }
        override fun b(errorCode: String?, errorMessage: String?, errorDetails: Any?) { error = errorMessage }
        override fun c(result: Any?) { value = result; succeeded = true }
    }

    /** A boundary object as the WebView hands it over: answers each method by name; a peer is created once asked for. */
    private fun boundary(vararg answers: Pair<String, Any?>) = InvocationHandler { _, method, args ->
        if (method.name == "getOrCreatePeer") (args[0] as Callable<*>).call() else answers.toMap()[method.name]
    }

    /**
     * Fills k with the method name and l with the arguments; these are the only two fields the
     * tests set before calling onMethodCall.
     */
    private fun call(method: String, arguments: Any?) = ads.bridge.o1_2(null).also { it.k = method; it.l = arguments }

    @Test
    fun webMessageListenerHandsMessagesToTheAdsWebView() {
        // This web view keeps every text message in invocations and every array-buffer message in
        // callbacks, and the assertions below read both lists.
        val webView = com.unity3d.services.core.webview.WebView()
        val reply = boundary()
        val ports = arrayOf(boundary(), boundary())
        val text = boundary("getData" to "hello", "getPorts" to ports)
        // The text boundary answers getPorts with two boundaries; each port handed on must wrap
        // one of them as a proxy, and the checks below recover each boundary with
        // Proxy.getInvocationHandler.
        TypedDelegate(com.unity3d.services.core.webview.a_2(0, webView), 0)
            .onPostMessage(android.webkit.WebView(RuntimeEnvironment.getApplication()), text, Uri.parse("https://a.test"), true, reply)
        // WEB_MESSAGE_ARRAY_BUFFER is in the static feature set only for the second message;
        // finally clears the set even if the call throws, so the feature cannot leak into other
        // tests.
        o_2.supportedFeatures.add("WEB_MESSAGE_ARRAY_BUFFER")
        try {
            // The payload reports type 1 and the bytes 4 and 2; the test expects those bytes
            // unchanged in the web view's callbacks and nothing added to its invocations.
            val buffer = boundary("getPorts" to arrayOf<InvocationHandler>(),
                "getMessagePayload" to boundary("getType" to 1, "getAsArrayBuffer" to byteArrayOf(4, 2)))
            TypedDelegate(com.unity3d.services.core.webview.a_2(1, webView), 0)
                .onPostMessage(android.webkit.WebView(RuntimeEnvironment.getApplication()), buffer, Uri.parse("https://a.test"), false, reply)
        } finally {
            o_2.supportedFeatures.clear()
        }
        // Only the text message lands in invocations, so the list is exactly "hello".
        assertEquals(listOf("hello"), webView.invocations.map { it.data })
        assertEquals(ports.toList(), webView.invocations[0].ports.map { Proxy.getInvocationHandler(it.j) })
        assertArrayEquals(byteArrayOf(4, 2), webView.callbacks[0].arrayBuffer)
        // This runs after the feature set was cleared and still expects both names in this order,
        // so the list returned does not come from that shared set.
        assertEquals(listOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"), TypedDelegate(null, 0).getSupportedFeatures().toList())

        var payment: Boolean? = null
        // A lambda as the settings boundary shows that setPaymentEnabled passes its flag straight
        // through.
        TypedDelegate(WebSettingsBoundaryInterface { payment = it }, 0).setPaymentEnabled(true)
        assertEquals(true, payment)
    }

    @Test
    fun flutterMessengerChannelsAndMethodHandlers() {
        // The messenger records each sent buffer and each handler under its channel name.
        val messenger = B3.j()
        val facade = TypedDelegate(messenger, 0)
        val message = ByteBuffer.allocate(1)
        val handler = object : io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler {}
        facade.send("a", message, null)
        facade.setMessageHandler("b", handler, facade.makeBackgroundTaskQueue(K3.l_2.a))
        facade.setMessageHandler("c", handler)
        // Setting "b" to null removes its handler, whether or not it was registered with a task
        // queue, so only "c" is left; "a" must map to the same buffer instance that was sent.
        facade.setMessageHandler("b", null)
        assertSame(message, messenger.sent["a"])
        assertEquals(setOf("c"), messenger.handlers.keys)

        // The same messenger with different selectors yields different channels: 11 gives
        // "flutter/system" and 3 gives "flutter/navigation" with an s2.f_2 handler.
        val executor = B3.b_2(messenger)
        assertEquals("flutter/system", (TypedDelegate(executor, 11).target as J3.o_2).name)
        val navigation = TypedDelegate(executor, 3).target as K3.p_2
        assertEquals("flutter/navigation", navigation.name)
        assertTrue(navigation.handler is s2.f_2)
        // The one-argument constructor that takes a BinaryMessenger sets kind to 7.
        assertEquals(7, TypedDelegate(executor as io.flutter.plugin.common.BinaryMessenger).kind)

        // With selector 9 the target's l holds the plugin. queryTextActions replies with the
        // plugin's map, and processTextAction passes the id, the text, the flag and the reply
        // object to the plugin in that order.
        val processText = TypedDelegate(ads.bridge.o1_2(null).also { it.l = N3.a_2(mapOf("id" to "Translate")) }, 9)
        val actions = Reply().also { processText.onMethodCall(call("ProcessText.queryTextActions", null), it) }
        assertEquals(mapOf("id" to "Translate"), actions.value)
        val process = Reply()
        processText.onMethodCall(call("ProcessText.processTextAction", arrayListOf("id", "text", true)), process)
        val plugin = (processText.target as ads.bridge.o1_2).l as N3.a_2
        assertEquals(listOf<Any>("id", "text", true, process), plugin.lastRequest.toList())
        // A method name the channel does not know is answered with the not-implemented callback.
        assertTrue(Reply().also { processText.onMethodCall(call("Other", null), it) }.notImplemented)

        val view = View(RuntimeEnvironment.getApplication())
        // With selector 10, isSupported answers true and index 1 sets the view to
        // CONTENT_SENSITIVITY_SENSITIVE. Reading it back returns 1, while index 7 has no mapping
        // and fails with a message that names the index.
        val sensitive = TypedDelegate(ads.bridge.n_2(H2.m_2(view)), 10)
        assertEquals(true, Reply().also { sensitive.onMethodCall(call("SensitiveContent.isSupported", null), it) }.value)
        assertTrue(Reply().also { sensitive.onMethodCall(call("SensitiveContent.setContentSensitivity", 1), it) }.succeeded)
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, view.contentSensitivity)
        assertEquals(1, Reply().also { sensitive.onMethodCall(call("SensitiveContent.getContentSensitivity", null), it) }.value)
        val unknown = Reply().also { sensitive.onMethodCall(call("SensitiveContent.setContentSensitivity", 7), it) }
        assertEquals("contentSensitivityIndex 7 not known to the SensitiveContentChannel.", unknown.error)
    }

    @Test
    fun androidxAndMedia3Adapters() {
        val clip = ClipData.newPlainText("label", "text")
        // Adapting a platform ContentInfo keeps the same clip instance, passes source and flags
        // through, and prints with a ContentInfoCompat prefix.
        val content = TypedDelegate(ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build())
        assertSame(clip, content.getClip())
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, content.getSource())
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, content.getFlags())
        assertTrue(content.toString().startsWith("ContentInfoCompat{"))
        val uri = Uri.parse("content://a/b")
        // The three-argument constructor builds the API 25 InputContentInfoCompat implementation,
        // whose content URI is the uri passed in.
        assertEquals(uri, (TypedDelegate(uri, ClipDescription("d", arrayOf("image/png")), null).target as androidx.core.view.inputmethod.InputContentInfoCompat.InputContentInfoCompatApi25Impl).info.contentUri)

        val fragments = X.O()
        val fragment = X.u_2()
        fragments.c.fragments["key"] = fragment
        val data = Intent()
        // The first result arrives while E is empty. Only after an entry for "key" with code 42 is
        // queued does the fragment record 42, result code -1 and the same intent.
        TypedDelegate(fragments, 0).onActivityResult(f.a_2(-1, data))
        fragments.E.add(X.K_2("key", 42))
        TypedDelegate(fragments, 0).onActivityResult(f.a_2(-1, data))
        assertEquals(listOf<Any>(42, -1, data), fragment.lastResult.toList())

        val root = m.l_2()
        val closed = ArrayList<Any>()
        val presenter = n.i_2()
        presenter.l = root
        presenter.n = object : androidx.appcompat.view.menu.MenuPresenter.Callback {
            override fun onCloseMenu(menu: m.l_2, allMenusAreClosing: Boolean) { closed.add(menu) }
            override fun onOpenSubMenu(menu: m.l_2) = true
        }
        val sub = m.F_2(root, "item")
        // Closing a submenu closes its root menu, and the callback receives the submenu itself.
        // onOpenSubMenu answers the callback's true for a submenu but false for the root.
        TypedDelegate(presenter, 0).onCloseMenu(sub, true)
        assertTrue(root.closed)
        assertEquals(listOf<Any>(sub), closed)
        assertTrue(TypedDelegate(presenter, 0).onOpenSubMenu(sub))
        assertFalse(TypedDelegate(presenter, 0).onOpenSubMenu(root))

        // This is a single cue at time 0. The next event index after -1 is 0, after 0 it is -1
        // because nothing follows, and the count is 1. Cues apply at 5 but not at -5, which is
        // before the only event.
        val subtitle = TypedDelegate(listOf("cue"), 0)
        assertEquals(listOf(0, -1, 1), listOf(subtitle.getNextEventTimeIndex(-1), subtitle.getNextEventTimeIndex(0), subtitle.getEventTimeCount()))
        assertEquals(0L, subtitle.getEventTime(0))
        assertEquals(listOf("cue"), subtitle.getCues(5))
        assertTrue(subtitle.getCues(-5).isEmpty())

        val errors = ArrayList<Exception>()
        val renderer = l0.I_2(F0.J_2(Handler(Looper.getMainLooper())) { errors.add(it) })
        val failure = IllegalStateException("sink")
        // The error is posted to the main-looper handler, so errors stays empty until idle runs
        // the posted task.
        TypedDelegate(renderer, 0).reportAudioSinkError(failure)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Exception>(failure), errors)
        val png = ByteArrayOutputStream()
        // A 3x2 PNG is encoded and decoded through a null target; its width and height must
        // survive the round trip.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        val decoded = TypedDelegate(null, 0).decodeBitmap(ByteBuffer.wrap(png.toByteArray()), null)!!
        assertEquals(listOf(3, 2), listOf(decoded.width, decoded.height))
    }

    @Test
    fun workConstraintsJoinerAndHolders() {
        val context = RuntimeEnvironment.getApplication()
        val charging = c2.e_2(true)
        val network = c2.e_2(false)
        val trackers = c2.j(context, charging, c2.e_2(true), network, c2.e_2(true))
        val tracker = TypedDelegate(trackers)
        // The four trackers and the context yield a list of eight entries, the last of which is an
        // a2.h_2.
        assertEquals(8, (tracker.target as List<*>).size)
        assertTrue((tracker.target as List<*>).last() is a2.h_2)
        // The spec asks for an unmetered network and charging. The charging tracker was built from
        // e_2(true) and the network tracker from e_2(false), and the first emitted value must be
        // [true, false].
        val constraints = W1.d_2(null, W1.NetworkType.UNMETERED, true, false, false, false, 0, 0, emptySet())
        assertEquals(listOf<Any?>(true, false), runBlocking { tracker.evaluateTrackers(androidx.work.impl.model.WorkSpec("w", W1.K_2.ENQUEUED, W1.j(emptyMap()), 0, 0, 0, constraints, 0, W1.BackoffPolicy.LINEAR, 0, 0, 0, 0, 0, 0)).first() })

        // The string target is the separator, and non-string elements are joined by their string
        // form, giving "a, b, 3".
        assertEquals("a, b, 3", TypedDelegate(", ").joinToString(listOf("a", "b", 3)))
        // Single-value constructors choose the holder from the value: false gives an AtomicBoolean
        // set to false, 25 gives a HashMap, 26 gives no target and 1 gives a LinkedHashSet.
        assertFalse((TypedDelegate(false).target as AtomicBoolean).get())
        assertTrue(TypedDelegate(25).target is HashMap<*, *>)
        assertNull(TypedDelegate(26).target)
        val listeners = TypedDelegate(1)
        val listener = P4.F_2()
        @Suppress("UNCHECKED_CAST")
        (listeners.target as LinkedHashSet<Any>).add(listener)
        // unregister removes the listener from that set, leaving it empty.
        listeners.unregister(listener)
        assertTrue((listeners.target as Set<*>).isEmpty())
    }
}
