/*
 * Keeps one shared JSON record of the screen width and height and fills it from a Context.
 * measureScreen prefers the current window bounds from WindowManager on Android R and later. If
 * those are missing or fail, it falls back to the resources' display metrics. storeSize writes
 * each measured pair into the lazily created screenInfo object, which starts with -1 for both
 * sides until a real size arrives. Errors at any step are logged through AdLog and never escape to
 * the caller.
 */
package ads.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ScreenSizeReporter {
    public static JSONObject lastInfo;
    public static final String logTag = StringFog.decrypt("", "");
    public static final String KEY_SUPPLICANT_STATE = StringFog.decrypt("", "");
    public static final String KEY_WIFI_RSSI = StringFog.decrypt("", "");
    public static final String KEY_WIFI_LINK_SPEED = StringFog.decrypt("", "");
    public static final String KEY_MOBILE_STATE = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_TYPE = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_TYPE_NAME = StringFog.decrypt("", "");
    public static final String widthKey = StringFog.decrypt("", "");
    public static final String heightKey = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_SUBTYPE = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_SUBTYPE_NAME = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_OPERATOR = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_OPERATOR_NAME = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_COUNTRY_ISO = StringFog.decrypt("", "");
    public static final String KEY_SIM_OPERATOR = StringFog.decrypt("", "");
    public static final String KEY_SIM_OPERATOR_NAME = StringFog.decrypt("", "");
    public static final String KEY_RX_RATE = StringFog.decrypt("", "");
    public static final String KEY_TOTAL_RX = StringFog.decrypt("", "");
    public static final String KEY_AVAIL_MEM = StringFog.decrypt("", "");
    public static final String KEY_MEM_THRESHOLD = StringFog.decrypt("", "");
    public static final String KEY_LOW_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_TOTAL_MEM = StringFog.decrypt("", "");
    public static final String KEY_SCREEN_INFO = StringFog.decrypt("", "");
    public static final String keyX = StringFog.decrypt("", "");
    public static final String keyY = StringFog.decrypt("", "");
    /**
     * Null until the first getScreenInfo call; every later read and write goes to that one object.
     */
    public static JSONObject screenInfo = null;

    /**
     * Synchronized so two first callers cannot each create a separate object; the -1 entries mark
     * a size not yet measured.
     */
    public static synchronized JSONObject getScreenInfo() {
        if (screenInfo == null) {
            screenInfo = new JSONObject();
            try {
                screenInfo.put(widthKey, -1);
                screenInfo.put(heightKey, -1);
            } catch (JSONException ignored) {
            }
        }
        return screenInfo;
    }

    /**
     * Parameter order is height then width, which is why callers pass height() before width().
     */
    public static void storeSize(int height, int width) {
        // Zero or negative sizes are dropped so an empty measurement never overwrites a known one;
        // for example, 0x0 bounds leave -1 or the earlier values in place.
        if (height <= 0 || width <= 0) {
            return;
        }
        try {
            // Goes through getScreenInfo so the record exists before the first write.
            JSONObject info = getScreenInfo();
            info.put(widthKey, width);
            info.put(heightKey, height);
        } catch (Throwable ex) {
            String text = StringFog.decrypt("", "");
            AdLog.errorLog(logTag, logTag, text, ex, null, false);
        }
    }

    /**
     * Synchronized on the class, the same lock getScreenInfo uses, so only one measurement runs at
     * a time.
     */
    public static synchronized void measureScreen(Context context) {
        if (context == null) {
            return;
        }
        try {
            String serviceName = StringFog.decrypt("",
                    "");
            WindowManager wm = (WindowManager) context.getSystemService(serviceName);
            // getCurrentWindowMetrics exists only from API 30 (R); older devices and a null
            // service go straight to the display metrics.
            if (wm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    Rect bounds = wm.getCurrentWindowMetrics().getBounds();
                    if (bounds != null) {
                        // A usable bounds rectangle ends the method here and skips the fallback.
                        storeSize(bounds.height(), bounds.width());
                        return;
                    }
                } catch (Throwable th) {
                    // A failure in the window metrics path is logged, and execution falls through
                    // to the display metrics.
                    AdLog.errorLog(logTag, logTag, StringFog.decrypt("",
                            ""), th, null, false);
                }
            }
            // Fall back to the display metrics of the resources
            Resources resources = context.getResources();
            // A missing Resources or DisplayMetrics leaves the stored size unchanged.
            if (resources == null) {
                return;
            }
            DisplayMetrics metrics = resources.getDisplayMetrics();
            if (metrics == null) {
                return;
            }
            storeSize(metrics.heightPixels, metrics.widthPixels);
        } catch (Throwable th) {
            AdLog.errorLog(logTag, logTag, StringFog.decrypt("",
                    ""), th, null, false);
        }
    }
}
