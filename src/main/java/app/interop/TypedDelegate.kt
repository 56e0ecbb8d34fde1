/*
 * A single class whose integer `kind` picks the role an instance plays, with `target` holding the
 * object that role delegates to. Each constructor fixes `kind` and stores or builds `target`:
 * Flutter keyboard, navigation or system channels, a list of constraint controllers, content-info
 * wrappers, a join separator, a set, a map or an atomic flag. Each interface method casts `target`
 * to the type its role expects, so calling a method on an instance built for another role throws a
 * ClassCastException. The network callbacks branch on kind 18 versus any other, method-call
 * handling on kind 9 versus any other, and `toString` changes only for kind 4.
 */
package app.interop

import F0.J_2

import K3.v_2

import X.K_2
import X.O
import X.u_2

import ads.bridge.AdMessage
import ads.bridge.AdQualityTask
import ads.bridge.AdSessionManager
import ads.bridge.CallbackHolder
import ads.bridge.PostedTask
import ads.bridge.Dispatcher
import ads.bridge.EventQueue
import ads.bridge.Logger
import ads.bridge.ReleaseFlagTask
import ads.bridge.ResultCallback
import ads.bridge.HttpResult
import ads.bridge.TrackedPayload
import ads.bridge.o1_2
import ads.tracking.Tracker

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.ContentInfo
import android.webkit.WebView

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.extractor.text.Subtitle
import androidx.webkit.WebMessageCompat
import androidx.webkit.internal.WebMessagePortImpl
import androidx.work.impl.model.WorkSpec

import com.ironsource.adqualitysdk.sdk.StringFog

import io.flutter.plugin.common.BinaryMessenger

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import l0.I_2

import m.F_2

import n.j0_2

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.json.JSONArray

import delivery.SendCallback

// One class serving several roles; `kind` selects the behaviour and `target` holds the wrapped object.
class TypedDelegate : WebMessageListenerBoundaryInterface, BinaryMessenger, ContentInfoCompat.Compat, K3.n_2, ActivityResultCallback, ResultCallback, Subtitle, j0_2, MenuPresenter.Callback {
    /**
     * Runtime type depends on the constructor used; it stays null for kind 7 and for kind 26 from
     * the Int constructor.
     */
    @JvmField
    var target: Any? = null
    /**
     * Set exactly once by every constructor and never changed, so an instance keeps one role for
     * its whole life.
     */
    @JvmField
    val kind: Int

    /**
     * Uses kind 7 and registers a handler wrapping this instance on the "flutter/keyboard"
     * channel; `target` is left null.
     */
    constructor(messenger: BinaryMessenger) {
        kind = 7
        val handler = o1_2(this)
        K3.p_2(messenger, "flutter/keyboard", v_2.b).b(handler)
    }

    /**
     * For i == 11, `target` becomes a channel on "flutter/system" with no handler attached. For
     * any other i, a "flutter/navigation" channel is stored in `target` first and then given a
     * fresh handler.
     */
    constructor(messenger: B3.b_2, i: Int) {
        kind = i
        if (i == 11) {
            target = J3.o_2(messenger, "flutter/system", K3.k_2.a, null)
        } else {
            val handler = s2.f_2()
            val channel = K3.p_2(messenger, "flutter/navigation", K3.l_2.a)
            target = channel
            channel.b(handler)
        }
    }

    /**
     * Stores both values unchecked; the caller must pass an object whose type matches every cast
     * the methods for that kind perform.
     */
    constructor(value: Any?, i: Int) {
        kind = i
        target = value
    }

    /**
     * Uses kind 5; the separator is what `appendJoined` places between items, and null is rejected
     * here rather than during a later join.
     */
    constructor(separator: String) {
        kind = 5
        Objects.requireNonNull(separator)
        target = separator
    }

    /**
     * Uses kind 20 and builds the controller list that `evaluateTrackers` filters. Tracker `d`
     * feeds four of the controllers. The connectivity controller exists only on API 28 and above;
     * below that it is null and dropped by `filterNotNull`, so the list holds seven or eight
     * entries.
     */
    constructor(trackers: c2.j) {
        kind = 20
        val firstController = b2.d_2(trackers.b, 0)
        val secondController = b2.d_2(trackers.c)
        val thirdController = b2.d_2(trackers.e, 4)
        val sharedTracker: c2.e_2 = trackers.d
        val fourthController = b2.d_2(sharedTracker, 2)
        val fifthController = b2.d_2(sharedTracker, 3)
        val sixthController = b2.g_2(sharedTracker)
        val seventhController = b2.f_2(sharedTracker)
        val connectivityController: a2.h_2?
        if (Build.VERSION.SDK_INT >= 28) {
            val context: Context = trackers.a
            val staticValue = a2.o_2.a
            val systemService = context.getSystemService("connectivity")
            val manager = systemService as ConnectivityManager
            connectivityController = a2.h_2(manager)
        } else {
            connectivityController = null
        }
        val list = arrayOf<b2.e_2?>(
            firstController, secondController, thirdController, fourthController,
            fifthController, sixthController, seventhController, connectivityController
        ).filterNotNull()
        target = list
    }

    /**
     * Uses kind 6; API 25 and above gets the implementation backed by the platform class, and
     * older versions get the base implementation holding the three values.
     */
    constructor(firstUri: Uri?, description: ClipDescription?, secondUri: Uri?) {
        kind = 6
        target = if (Build.VERSION.SDK_INT >= 25) {
            InputContentInfoCompat.InputContentInfoCompatApi25Impl(firstUri, description, secondUri)
        } else {
            InputContentInfoCompat.InputContentInfoCompatBaseImpl(firstUri, description, secondUri)
        }
    }

    /**
     * Uses kind 4; the ContentInfo is what `getClip`, `getFlags`, `getSource`, `getWrapped` and
     * `toString` read.
     */
    constructor(info: ContentInfo) {
        kind = 4
        target = Objects.requireNonNull(info)
    }

    /**
     * Kind 25 gets an empty HashMap and kind 26 leaves `target` null. Any other value gets a
     * LinkedHashSet, which is the set `unregister` removes from.
     */
    constructor(i: Int) {
        kind = i
        if (i != 25) {
            if (i != 26) {
                target = LinkedHashSet<Any>()
                return
            }
            return
        }
        target = HashMap<Any, Any>()
    }

    /**
     * Uses kind 13; an AtomicBoolean lets threads read and flip the flag without extra locking.
     */
    constructor(value: Boolean) {
        kind = 13
        target = AtomicBoolean(value)
    }

    /**
     * Requires `target` to be a WebSettingsBoundaryInterface and passes the flag straight through.
     */
    fun setPaymentEnabled(enabled: Boolean) {
        (target as WebSettingsBoundaryInterface).setPaymentRequestEnabled(enabled)
    }

    /**
     * Decodes the whole buffer with ImageDecoder. An IOException is logged and turned into null,
     * so callers must handle a null bitmap. `decodeOptions` is not read.
     */
    fun decodeBitmap(buffer: ByteBuffer, decodeOptions: D3.e_2?): Bitmap? {
        val source = ImageDecoder.createSource(buffer)
        try {
            return ImageDecoder.decodeBitmap(source, D3.b_2(this))
        } catch (iOException: IOException) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", iOException)
            return null
        }
    }

    /**
     * Synchronized on this instance so removal cannot overlap other synchronized access to the
     * same set; removing a listener that is absent does nothing.
     */
    @Synchronized
    fun unregister(listener: P4.F_2) {
        (target as LinkedHashSet<Any?>).remove(listener)
    }

    /**
     * The error is always logged. It is forwarded through the dispatcher's handler only when that
     * handler exists; with a null handler it is only logged.
     */
    fun reportAudioSinkError(error: Exception) {
        f0.a_2.f("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher: J_2 = (target as I_2).R0
        val handler: Handler? = dispatcher.a
        if (handler != null) {
            handler.post(l0.n_2(dispatcher, error, 8))
        }
    }

    /**
     * Keeps only the controllers whose `c(spec)` is true and asks each for a flow over
     * `spec.constraints`. The flows are combined into one that emits a list of their latest
     * values, and `distinctUntilChanged` drops emissions equal to the previous list. Order in that
     * list follows the controller list order.
     */
    fun evaluateTrackers(spec: WorkSpec): Flow<Any?> {
        val controllers = target as ArrayList<*>
        val matching = ArrayList<Any?>()
        for (controller in controllers) {
            if ((controller as b2.e_2).c(spec)) {
                matching.add(controller)
            }
        }
        val flows = ArrayList<Flow<Any?>>(matching.size)
        for (controller in matching) {
            flows.add((controller as b2.e_2).b(spec.constraints))
        }
        val flowArray = flows.toList().toTypedArray()
        return combine(*flowArray) { states -> states.toList() }.distinctUntilChanged()
    }

    /**
     * Together with `getEventTimeCount` and `getEventTime`, this describes one event at time 0. A
     * negative time returns index 0, and any time from 0 on returns -1, meaning no later event.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        return if (timeUs < 0) 0 else -1
    }

    override fun getClip(): ClipData {
        val contentInfo = target as ContentInfo
        return contentInfo.clip
    }

    /**
     * Pops the most recent launch record from `fragmentManager.E`, so results pair with launches
     * in last-in, first-out order. An empty record queue or an unknown fragment key only logs a
     * warning and drops the result. Otherwise the record's code and the result's two fields go to
     * the fragment.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as f.a_2
        val fragmentManager = target as O
        val info = fragmentManager.E.pollLast() as K_2?

        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val fragmentKey = info.j
        val code = info.k
        val fragment: u_2? = fragmentManager.c.f(fragmentKey)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $fragmentKey")
            return
        }
        fragment.K(code, activityResult.j, activityResult.k)
    }

    override fun getFlags(): Int {
        val contentInfo = target as ContentInfo
        return contentInfo.flags
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    override fun getSource(): Int {
        val contentInfo = target as ContentInfo
        return contentInfo.source
    }

    /**
     * Only kind 4 wraps the platform object's text in "ContentInfoCompat{...}"; every other kind
     * keeps the default Object text.
     */
    override fun toString(): String {
        if (kind != 4) return super.toString()
        return "ContentInfoCompat{" + (target as ContentInfo) + "}"
    }

    /**
     * Forwards to the wrapped messenger; the two-argument `send` below passes null, so no reply is
     * delivered.
     */
    override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
        val messenger = target as B3.j
        messenger.j(channel, message, callback)
    }

    override fun send(channel: String, message: ByteBuffer?) {
        val messenger = target as B3.j
        messenger.j(channel, message, null)
    }

    /**
     * Passes the options through unchanged and returns whatever queue the wrapped messenger
     * creates.
     */
    override fun makeBackgroundTaskQueue(options: K3.l_2?): s2.f_2? {
        val messenger = target as B3.j
        return messenger.i(options)
    }

    /**
     * The two-argument overload below passes a null task queue, leaving the choice of thread to
     * the wrapped messenger.
     */
    override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?, taskQueue: s2.f_2?) {
        val messenger = target as B3.j
        messenger.n(channel, handler, taskQueue)
    }

    override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
        val messenger = target as B3.j
        messenger.n(channel, handler, null)
    }

    /**
     * Neither argument is read. Kind 18 only posts a ReleaseFlagTask with 0, while other kinds
     * clear the pending state on the manager behind the tracker's source.
     */
    override fun onFailed(
        response: HttpResult?,
        message: String
    ) {
        when (kind) {
            18 -> {
                Dispatcher.post(ReleaseFlagTask(this, 0))
                return
            }
            else -> {
                AdSessionManager.resetPending((target as Tracker).source as AdSessionManager)
                return
            }
        }
    }

    /**
     * Kind 18 treats 200..299 as success. Success logs the sent events, posts each pending payload
     * to the event-queue handler with the manager's storage, and then posts the response onward.
     * For a non-2xx code, 403 notifies every pending listener, while any other code, for example
     * 404, is logged with its code and message; both cases then post a ReleaseFlagTask with 1.
     * Other kinds reset pending state and schedule a flush with false.
     */
    override fun onLoaded(response: HttpResult) {
        when (kind) {
            18 -> {
                val status: data.Payload = response.payload
                val code: Int = status.statusCode
                val statusMessage = status.message

                if (code !in 200..299) {
                    if (code == 403) {
                        val owner = (target as SendCallback).manager
                        // Holding the manager's monitor keeps this loop over `pendingListeners`
                        // from overlapping other blocks synchronized on the same manager.
                        synchronized(owner) {
                            val listeners = (target as SendCallback).manager.pendingListeners
                            for (listener in listeners) {
                                Dispatcher.post(AdQualityTask(listener as CallbackHolder, 26))
                            }
                        }
                    } else {
                        Logger.error(
                            StringFog.decrypt("", ""),
                            StringFog.decrypt("", "") + code + " " + statusMessage
                        )
                    }
                    // Runs for every non-2xx code, 403 included, after the listeners have been
                    // notified or the code has been logged.
                    Dispatcher.post(ReleaseFlagTask(this, 1))
                    return
                }
                val decrypted = StringFog.decrypt("", "")
                Logger.debugLog(
                    decrypted,
                    decrypted,
                    StringFog.decrypt("", ""),
                    (target as SendCallback).events as JSONArray?,
                    true
                )
                for (item in (target as SendCallback).pending) {
                    val entry = item as TrackedPayload
                    val receiver: AdMessage = (target as SendCallback).manager.storage
                    EventQueue.getHandler().post(PostedTask(3, receiver, entry))
                }
                // Reached only on success, after all pending payloads have been posted.
                Dispatcher.post(PostedTask(20, this, response))
            }
            else -> {
                val holder = target as Tracker
                AdSessionManager.resetPending(holder.source as AdSessionManager)
                (holder.source as AdSessionManager).scheduleFlush(false)
            }
        }
    }

    /**
     * Same handling as `onLoaded`, including the kind 18 branch.
     */
    fun onResult(response: HttpResult) {
        onLoaded(response)
    }

    /**
     * Converts the raw WebView boundary objects into compat types before dispatching. Each
     * incoming port is wrapped in a WebMessagePortImpl, keeping the same order.
     */
    override fun onPostMessage(
        webView: WebView,
        invocationHandler: InvocationHandler,
        uri: Uri,
        flag: Boolean,
        invocationHandler2: InvocationHandler) {
        val webMessageBoundaryInterface = b5.b_2.k(WebMessageBoundaryInterface::class.java, invocationHandler) as WebMessageBoundaryInterface
        val ports = webMessageBoundaryInterface.getPorts()
        val messagePorts = arrayOfNulls<WebMessagePortImpl>(ports.size)
        for (i in ports.indices) {
            val messagePort = ports[i]
            val port = WebMessagePortImpl()
            port.j = b5.b_2.k(WebMessagePortBoundaryInterface::class.java, messagePort) as WebMessagePortBoundaryInterface
            messagePorts[i] = port
        }
        // When the `o_2.b` check passes, the typed payload is read: type 0 is text, type 1 is an
        // array buffer, and any other type yields null. Otherwise only the plain string data is
        // read.
        val payload = if (o_2.b.b()) {
            val payloadInterface = b5.b_2.k(WebMessagePayloadBoundaryInterface::class.java, webMessageBoundaryInterface.getMessagePayload()) as WebMessagePayloadBoundaryInterface
            when (payloadInterface.getType()) {
                0 -> {
                    val text = payloadInterface.getAsString()
                    WebMessageCompat(text, messagePorts)
                }
                1 -> {
                    val buffer = payloadInterface.getAsArrayBuffer()
                    WebMessageCompat(buffer, messagePorts)
                }
                else -> null
            }
        } else {
            val data: String? = webMessageBoundaryInterface.getData()
            WebMessageCompat(data, messagePorts)
        }

        // A null payload, from an unknown payload type, drops the message silently.
        if (payload != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface = b5.b_2.k(JsReplyProxyBoundaryInterface::class.java, invocationHandler2) as JsReplyProxyBoundaryInterface
            val orCreatePeer = replyProxy.getOrCreatePeer(X1.y_2(replyProxy, 2)) as g_2

            val listener = this.target as com.unity3d.services.core.webview.a_2
            // A value of 0 routes the message to `onHandleInvocation`; every other value routes it
            // to `onHandleCallback`. Both receive the same arguments.
            when (listener.a) {
                0 -> listener.b.onHandleInvocation(webView, payload, uri, flag, orCreatePeer)
                else -> listener.b.onHandleCallback(webView, payload, uri, flag, orCreatePeer)
            }
        }
    }

    /**
     * Matches the single event at time 0: from time 0 on, the stored cue list is active, and
     * before it there is none.
     */
    override fun getCues(timeUs: Long): List<*> {
        if (timeUs >= 0) {
            return target as List<*>
        }
        return Collections.EMPTY_LIST as List<*>
    }

    /**
     * Writes the first element, then writes the separator before each later element, so no
     * separator is leading or trailing. For example, items "a", "b", "c" with "," give "a,b,c". An
     * empty iterator appends nothing, and a null element throws from `toCharSequence`.
     */
    fun appendJoined(sb: StringBuilder, it: Iterator<*>) {
        try {
            if (it.hasNext()) {
                sb.append(toCharSequence(it.next()))
                while (it.hasNext()) {
                    sb.append(target as String)
                    sb.append(toCharSequence(it.next()))
                }
            }
        } catch (iOException: IOException) {
            throw AssertionError(iOException)
        }
    }

    /**
     * Uses a fresh builder, so each call returns only this list's items joined by the stored
     * separator.
     */
    fun joinToString(iterable: List<*>): String {
        val it: Iterator<*> = iterable.iterator()
        val sb = StringBuilder()
        appendJoined(sb, it)
        return sb.toString()
    }

    /**
     * Declares the two capabilities that `onPostMessage` relies on: listener callbacks and
     * array-buffer payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf<String>("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Only index 0 is valid, matching an event count of 1.
     */
    override fun getEventTime(index: Int): Long {
        b5.b_2.o(index == 0)
        return 0
    }

    /**
     * For a menu of type F_2, `c(false)` is called before the presenter's callback `n`, if set, is
     * told of the close.
     */
    override fun onCloseMenu(menu: m.l_2, flag: Boolean) {
        if (menu is F_2) {
            menu.z.k().c(false)
        }
        (target as n.i_2).n?.onCloseMenu(menu, flag)
    }

    /**
     * Returns false for the presenter's own menu `l`. Any other menu must be an F_2 with a
     * non-null `A`; otherwise a cast or null check throws. The result comes from callback `n`, or
     * false when no callback is set.
     */
    override fun onOpenSubMenu(menu: m.l_2): Boolean {
        val presenter = target as n.i_2

        if (menu === presenter.l) {
            return false
        }
        menu as F_2
        val subMenu = menu.A
        Objects.requireNonNull(subMenu)

        return presenter.n?.onOpenSubMenu(menu) ?: false
    }

    /**
     * When `channel.l` (kind 9) or `channel.k` (other kinds) is null, the call gets no reply of
     * any kind.
     */
    override fun onMethodCall(methodCall: o1_2, result: J3.k_2) {
        // Starts at 2, so the value-2 branches below never need to set it.
        var index = 2
        when (kind) {
            9 -> {
                val channel = target as o1_2

                if ((channel.l as N3.a_2?) != null) {
                    val method = methodCall.k as String
                    val arguments = methodCall.l
                    // "processTextAction" expects a three-item list (two strings, then a boolean)
                    // and hands `result` over to be completed by the handler. "queryTextActions"
                    // replies with `h()`. Other names go to `result.a()`.
                    if (!method.equals("ProcessText.processTextAction")) {
                        if (!method.equals("ProcessText.queryTextActions")) {
                            result.a()
                        } else {
                            try {
                                result.c((channel.l as N3.a_2).h())
                            } catch (e: IllegalStateException) {
                                result.b("error", e.message, null)
                            }
                        }
                    } else {
                        try {
                            val list = arguments as ArrayList<*>
                            val first = list[0] as String?
                            val second = list[1] as String?
                            val flag = list[2] as Boolean
                            (channel.l as N3.a_2).e(first, second, flag, result)
                        } catch (e: IllegalStateException) {
                            result.b("error", e.message, null)
                        }
                    }
                }
            }

            else -> {
                val channel = target as ads.bridge.n_2
                if ((channel.k as H2.m_2?) != null) {
                    val method = methodCall.k as String
                    // Only IllegalStateException and IllegalArgumentException are turned into
                    // "error" replies; the argument cast in the set branch sits outside the try.
                    when (method) {
                        "SensitiveContent.getContentSensitivity" -> {
                            try {
                                val sensitivity = (channel.k as H2.m_2).d()
                                // Maps 0, 1 and 2 to themselves and anything else to 3. For
                                // example, `d()` returning 7 replies with 3, and returning 2
                                // replies with 2.
                                if (sensitivity != 0) {
                                    if (sensitivity != 1) {
                                        if (sensitivity != 2) {
                                            index = 3
                                        }
                                    } else {
                                        index = 1
                                    }
                                } else {
                                    index = 0
                                }
                                result.c(index)
                            } catch (e: IllegalStateException) {
                                result.b("error", e.message, null)
                            } catch (e: IllegalArgumentException) {
                                result.b("error", e.message, null)
                            }
                        }
                        "SensitiveContent.isSupported" -> {
                            // Reports support only on API 35 and above.
                            result.c(Build.VERSION.SDK_INT >= 35)
                        }
                        "SensitiveContent.setContentSensitivity" -> {
                            val intValue = methodCall.l as Int
                            try {
                                val content = channel.k as H2.m_2
                                // Accepts only 0, 1 and 2. Any other value, for example 4, throws
                                // and is reported back as an "error" reply, and `o` is not called.
                                if (intValue != 0) {
                                    if (intValue != 1) {
                                        if (intValue != 2) {
                                            throw IllegalArgumentException(J3.a_2.k("contentSensitivityIndex ",
                                                intValue, " not known to the SensitiveContentChannel."))
                                        }
                                    } else {
                                        index = 1
                                    }
                                } else {
                                    index = 0
                                }
                                content.o(index)
                                result.c(null)
                            } catch (e: IllegalStateException) {
                                result.b("error", e.message, null)
                            } catch (e: IllegalArgumentException) {
                                result.b("error", e.message, null)
                            }
                        }
                        else -> result.a()
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun toCharSequence(value: Any?): CharSequence {
            Objects.requireNonNull(value)
            if (value is CharSequence) {
                return value
            }
            return value.toString()
        }
    }
}
