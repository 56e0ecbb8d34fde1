/*
 * Routes many unrelated callback interfaces through one object. The integer type picks the
 * behaviour, and target is cast to whatever that branch expects, so a mismatched type and target
 * pair fails with a ClassCastException only when the method is called. The secondary constructors
 * drop their source argument: one fixes type 24, and another stores its data as target with type
 * 23, which matches the invoke branch that reads a w0.g_2. The channel handlers e and g wrap
 * results or errors and pass them on, invoke copies values from target into a listener, and
 * onMethodCall maps named calls onto MainActivity, the cookie manager, system settings and new
 * worker threads.
 */
package app.webview

import H.q0_2
import W3.Y_2
import W3.a_2
import W3.c_2
import W3.h_2
import W3.l_2
import X2.o1_2
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import audio.AudioProcessingTask
import com.personal.youtube_mp3.MainActivity
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.services.core.webview.WebView
import java.io.IOException
import tasks.BackgroundTask

/** Shared callback implementation; [type] selects which behaviour applies to [target]. */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val type: Int) :
    K3.c_2, K3.b_2, X3.c_2, K3.n_2, H.t_2, G2.d_2, f0.f_2, f0.j, g0.u_2 {

    /**
     * The source argument is ignored; only target and type are kept.
     */
    constructor(source: k0.a_2?, target: Any?, type: Int) : this(target, type)

    /**
     * Both source and value are discarded and type is always 24, which no branch in this class
     * matches by number, so such an instance reaches the default branch of every method.
     */
    constructor(source: k0.a_2?, target: Any?, value: Long) : this(target, 24)

    /**
     * Only data is kept: it becomes target with type 23, so invoke later copies data.a into the
     * listener's w; source, info, error and flag are dropped.
     */
    constructor(source: k0.a_2?, info: z0.z_2?, data: w0.g_2?, error: IOException?, flag: Boolean) : this(data, 23)

    /** True when the view is an instance of any class held in [target]. */
    override fun a(view: View): Boolean = (target as Array<Class<*>>).any { clazz -> clazz.isInstance(view) }

    /**
     * With type 12 the sample becomes an e1.h_2 built from sample.b and p2.j.g(sample.c,
     * sample.a). That entry is added to tracker.c unconditionally and passed to tracker.f only
     * when the check below holds. Every other type forwards the raw sample to the b of an I2.F_2
     * target.
     */
    override fun accept(value: Any?) {
        when (type) {
            12 -> {
                val tracker = target as e1.i_2
                val sample = value as e1.b_2
                val entry = e1.h_2(sample.b, p2.j.g(sample.c, sample.a))
                tracker.c.add(entry)
                val startTime = tracker.j
                // Example: with tracker.j at 1000, a sample whose d is 999 is still stored in
                // tracker.c but skips tracker.f, while d of 1000 or more reaches it; when
                // tracker.j equals the constant, every sample reaches f.
                if (startTime == -9223372036854775807L || sample.d >= startTime) {
                    tracker.f(entry)
                }
            }

            else -> (target as I2.F_2).b(value as e1.b_2)
        }
    }

    /**
     * Both branches pass the same timestamp, buffer and target's c; type 26 selects H0.b_2.f and
     * every other type H0.b_2.g.
     */
    override fun b(timeUs: Long, buffer: f0.q) {
        when (type) {
            26 -> H0.b_2.f(timeUs, buffer, (target as o1.B_2).c)
            else -> H0.b_2.g(timeUs, buffer, (target as o1.B_2).c)
        }
    }

    /**
     * Type 9 expects an AndroidWebViewContainer target and any other type a WebView target; the
     * returned q0_2 is whatever the chosen static helper returns.
     */
    override fun c(view: View, q0: q0_2): q0_2 = when (type) {
        9 -> AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, q0)
        else -> WebView.a(target as WebView, view, q0)
    }

    /** Handles an incoming channel message and replies with the wrapped result or error. */
    override fun e(message: Any?, reply: o1_2) {
        // Both branches read a Long identifier from element 0 of the message list before entering
        // try. A message that is not a list, or has no Long there, throws to the caller instead of
        // being turned into a reply.
        when (type) {
            // Type 1 passes the identifier, together with WebStorage.getInstance(), to the c_2
            // held in api.a.k.
            1 -> {
                val api = target as h_2
                val identifier = (message as List<Any?>)[0] as Long
                // The success path replies with x2.a_2.S(null); any Throwable from the call,
                // errors included, is caught and turned into a list instead.
                val wrapped = try {
                    (api.a.k as c_2).a(identifier, WebStorage.getInstance())
                    x2.a_2.S(null)
                } catch (exception: Throwable) {
                    // An a_2 is replied as its fields j, k and l in that order. Any other
                    // Throwable becomes its simple class name, its toString() text, and one string
                    // built from its cause and stack trace. Both kinds of failure therefore reply
                    // with exactly three entries.
                    if (exception is a_2) {
                        listOf<Any?>(exception.j, exception.k, exception.l)
                    } else {
                        listOf(
                                exception.javaClass.simpleName, exception.toString(),
                                J3.a_2.n("Cause: ", exception.cause, ", Stacktrace: ", Log.getStackTraceString(exception))
                        )
                    }
                }
                // Reached on both the success and the failure path, so each message that gets past
                // the identifier read is answered once.
                reply.g(wrapped)
            }

            else -> {
                // Every other type hands the identifier to the same c_2 in api.a.k, but with a new
                // Y_2 built around api instead of the storage instance.
                val api = target as l_2
                val identifier = (message as List<Any?>)[0] as Long
                val wrapped = try {
                    (api.a.k as c_2).a(identifier, Y_2(api))
                    x2.a_2.S(null)
                } catch (exception: Throwable) {
                    // Same three-entry error wrapping as in the type 1 branch.
                    if (exception is a_2) {
                        listOf<Any?>(exception.j, exception.k, exception.l)
                    } else {
                        listOf(
                                exception.javaClass.simpleName, exception.toString(),
                                J3.a_2.n("Cause: ", exception.cause, ", Stacktrace: ", Log.getStackTraceString(exception))
                        )
                    }
                }
                reply.g(wrapped)
            }
        }
    }

    /** Handles the reply of a pigeon_newInstance call. */
    override fun g(response: Any?) {
        // The branches differ only in the tag and channel text they pass on: 0 uses WebStorage, 2
        // WebView, 3 WebViewClient and 5 WebViewPoint. Every other type, including 1 and 4, uses
        // X509Certificate.
        when (type) {
            0 -> {
                val callback = (target as L4.Q_2).k
                if (response is List<*>) {
                    // A list of more than one element is read as an error triple; element 2 may be
                    // null. A smaller list is a success, handed on as Unit.
                    if (response.size > 1) {
                        J3.a_2.r(a_2(response[0] as String, response[1] as String, response[2] as String?), "WebStorage", callback)
                    } else {
                        callback.accept(Unit)
                    }
                } else {
                    // A response that is not a list, null included, goes to J3.a_2.w with the
                    // fixed code channel-error, a message naming the channel and an empty details
                    // string.
                    J3.a_2.w(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebStorage.pigeon_newInstance'.",
                        "", "WebStorage", callback
                    )
                }
            }

            2 -> {
                val callback = (target as L4.Q_2).k
                if (response is List<*>) {
                    if (response.size > 1) {
                        J3.a_2.r(a_2(response[0] as String, response[1] as String, response[2] as String?), "WebView", callback)
                    } else {
                        callback.accept(Unit)
                    }
                } else {
                    J3.a_2.w(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.",
                        "", "WebView", callback
                    )
                }
            }

            3 -> {
                val callback = (target as L4.Q_2).k
                if (response is List<*>) {
                    if (response.size > 1) {
                        J3.a_2.r(a_2(response[0] as String, response[1] as String, response[2] as String?), "WebViewClient", callback)
                    } else {
                        callback.accept(Unit)
                    }
                } else {
                    J3.a_2.w(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_newInstance'.",
                        "", "WebViewClient", callback
                    )
                }
            }

            5 -> {
                val callback = (target as L4.Q_2).k
                if (response is List<*>) {
                    if (response.size > 1) {
                        J3.a_2.r(a_2(response[0] as String, response[1] as String, response[2] as String?), "WebViewPoint", callback)
                    } else {
                        callback.accept(Unit)
                    }
                } else {
                    J3.a_2.w(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance'.",
                        "", "WebViewPoint", callback
                    )
                }
            }

            else -> {
                // Any type not listed above lands here, so it is tagged X509Certificate whatever
                // the instance was built for.
                val callback = (target as L4.Q_2).k
                if (response is List<*>) {
                    if (response.size > 1) {
                        J3.a_2.r(a_2(response[0] as String, response[1] as String, response[2] as String?), "X509Certificate", callback)
                    } else {
                        callback.accept(Unit)
                    }
                } else {
                    J3.a_2.w(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.",
                        "", "X509Certificate", callback
                    )
                }
            }
        }
    }

    override fun invoke(listener: Any?) {
        // Types 15 to 19 call one method on a c0.J_2 listener with a value taken from target.
        // Types 21 to 23 set fields on a k0.i_2 listener. Type 20 and all other types do nothing.
        when (type) {
            15 -> {
                val parameters = target as c0.B_2
                (listener as c0.J_2).G(parameters)
            }

            16 -> {
                val value = target as c0.d_2
                (listener as c0.J_2).d(value)
            }

            17 -> {
                val value = target as e0.c_2
                (listener as c0.J_2).u(value)
            }

            // Type 18 passes holder.a.S, not holder itself, to the same G method that type 15
            // uses.
            18 -> {
                val holder = target as j0.y_2
                (listener as c0.J_2).G(holder.a.S)
            }

            19 -> {
                val value = target as c0.D_2
                (listener as c0.J_2).t(value)
            }

            21 -> {
                // Unlike type 22, this overwrites o instead of adding to it, so the last value
                // delivered is the one kept.
                val error = target as c0.G_2
                (listener as k0.i_2).o = error
            }

            22 -> {
                val counters = target as j0.d_2
                (listener as k0.i_2).apply {
                    // The counts accumulate: adding counters with g = 3 and e = 5 to a listener
                    // holding y = 10 and z = 2 leaves y = 13 and z = 7.
                    y += counters.g
                    z += counters.e
                }
            }

            // Pairs with the five-argument constructor, which stores its data as target with type
            // 23, so this copies that data's a into w.
            23 -> {
                val data = target as w0.g_2
                (listener as k0.i_2).w = data.a
            }

            // Nothing to update for this event.
            else -> {}
        }
    }

    /** Handles method calls coming from the Flutter side. */
    override fun onMethodCall(call: ads.bridge.o1_2, result: J3.k_2) {
        // Target must be the MainActivity. Every branch replies through result except the two
        // worker-thread branches, which hand result to their task and return at once.
        val mainActivity = target as MainActivity
        val zeroValue = MainActivity.zeroValue

        // A null or unknown method name falls through to result.a().
        when (call.k as String?) {
            "startDownload" -> {
                // Missing arguments get defaults instead of failing: url and cookies become empty
                // strings and fileName becomes audio.webm.
                val url = call.f("url") as String? ?: ""
                val fileName = call.f("fileName") as String? ?: "audio.webm"
                val cookies = call.f("cookies") as String? ?: ""
                try {
                    // Whatever enqueueDownload returns is passed to result.c; any Exception it
                    // throws goes to result.b with code DOWNLOAD_ERROR and its message.
                    result.c(mainActivity.enqueueDownload(url, fileName, cookies))
                } catch (e: Exception) {
                    result.b("DOWNLOAD_ERROR", e.message, null)
                }
            }

            "getCookies" -> {
                val url = call.f("url") as String? ?: ""
                try {
                    // getCookie yields null when no cookie is stored for the URL; that is replaced
                    // by an empty string, so the caller always receives a String on this path.
                    result.c(CookieManager.getInstance().getCookie(url) ?: "")
                } catch (e: Exception) {
                    result.b("COOKIE_ERROR", e.message, null)
                }
            }

            "processAudio" -> {
                val inputPath = call.f("inputPath") as String? ?: ""
                val outputPath = call.f("outputPath") as String? ?: ""
                // Any Number is accepted and truncated by toLong, so 1500.9 becomes 1500; absent
                // bounds default to 0 and the format to m4a.
                val startMs = (call.f("startMs") as Number? ?: 0).toLong()
                val endMs = (call.f("endMs") as Number? ?: 0).toLong()
                val format = call.f("format") as String? ?: "m4a"
                // Each call starts a new thread; result is handed to the task and not touched
                // again here, so whether and when a reply arrives depends on that task.
                Thread(AudioProcessingTask(format, mainActivity, inputPath, outputPath, startMs, endMs, result)).start()
            }

            "getAudioWaveform" -> {
                val filePath = call.f("filePath") as String? ?: ""
                // Runs on its own new thread like processAudio, with result handed to the
                // BackgroundTask along with the fixed value 6.
                Thread(BackgroundTask(mainActivity, filePath, result, 6)).start()
            }

            "requestWriteSettingsPermission" -> try {
                // The package: URI points the settings screen at this app, and
                // FLAG_ACTIVITY_NEW_TASK is added before the activity is started.
                val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                intent.setData(Uri.parse("package:" + mainActivity.packageName))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mainActivity.startActivity(intent)
                // true only means the settings screen was started; whether the permission is
                // granted is read separately through canWriteSettings.
                result.c(true)
            } catch (e: Exception) {
                result.b("PERMISSION_ERROR", e.message, null)
            }

            "canWriteSettings" -> result.c(Settings.System.canWrite(mainActivity))
            "setSystemSound" -> {
                val filePath = call.f("filePath") as String? ?: ""
                // The type argument must arrive as an Int; when it is absent or null, 1 is used.
                val soundType = call.f("type") as Int? ?: 1
                try {
                    result.c(mainActivity.setAsRingtone(soundType, filePath))
                } catch (e: Exception) {
                    result.b("SET_SOUND_ERROR", e.message, null)
                }
            }

            "getSharedText" -> {
                // The shared text is handed out once: it is cleared right after being sent, so a
                // second call receives null until new text is stored.
                result.c(mainActivity.sharedText)
                mainActivity.sharedText = null
            }

            else -> result.a()
        }
    }

    /**
     * Target must be a one-argument function; it and the value are forwarded to
     * AndroidAppSetIdDataSource.a.
     */
    override fun onSuccess(value: Any?) {
        AndroidAppSetIdDataSource.a(target as (Any?) -> Any?, value)
    }
}
