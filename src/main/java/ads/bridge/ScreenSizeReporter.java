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
    public static final String keyB = StringFog.decrypt("", "");
    public static final String keyC = StringFog.decrypt("", "");
    public static final String keyD = StringFog.decrypt("", "");
    public static final String keyE = StringFog.decrypt("", "");
    public static final String keyF = StringFog.decrypt("", "");
    public static final String keyG = StringFog.decrypt("", "");
    public static final String widthKey = StringFog.decrypt("", "");
    public static final String heightKey = StringFog.decrypt("", "");
    public static final String keyJ = StringFog.decrypt("", "");
    public static final String keyK = StringFog.decrypt("", "");
    public static final String keyL = StringFog.decrypt("", "");
    public static final String keyM = StringFog.decrypt("", "");
    public static final String keyN = StringFog.decrypt("", "");
    public static final String keyO = StringFog.decrypt("", "");
    public static final String keyP = StringFog.decrypt("", "");
    public static final String keyQ = StringFog.decrypt("", "");
    public static final String keyR = StringFog.decrypt("", "");
    public static final String keyS = StringFog.decrypt("", "");
    public static final String keyT = StringFog.decrypt("", "");
    public static final String keyU = StringFog.decrypt("", "");
    public static final String keyV = StringFog.decrypt("", "");
    public static final String keyW = StringFog.decrypt("", "");
    public static final String keyX = StringFog.decrypt("", "");
    public static final String keyY = StringFog.decrypt("", "");
    public static JSONObject screenInfo = null;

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

    public static void storeSize(int height, int width) {
        if (height <= 0 || width <= 0) {
            return;
        }
        try {
            JSONObject info = getScreenInfo();
            info.put(widthKey, width);
            info.put(heightKey, height);
        } catch (Throwable ex) {
            String text = StringFog.decrypt("", "");
            Logger.errorLog(logTag, logTag, text, ex, null, false);
        }
    }

    public static synchronized void measureScreen(Context context) {
        if (context == null) {
            return;
        }
        try {
            String serviceName = StringFog.decrypt("",
                    "");
            WindowManager wm = (WindowManager) context.getSystemService(serviceName);
            if (wm != null && Build.VERSION.SDK_INT >= 30) {
                try {
                    Rect bounds = wm.getCurrentWindowMetrics().getBounds();
                    if (bounds != null) {
                        storeSize(bounds.height(), bounds.width());
                        return;
                    }
                } catch (Throwable th) {
                    Logger.errorLog(logTag, logTag, StringFog.decrypt("",
                            ""), th, null, false);
                }
            }
            // Fall back to the display metrics of the resources
            Resources resources = context.getResources();
            if (resources == null) {
                return;
            }
            DisplayMetrics metrics = resources.getDisplayMetrics();
            if (metrics == null) {
                return;
            }
            storeSize(metrics.heightPixels, metrics.widthPixels);
        } catch (Throwable th) {
            Logger.errorLog(logTag, logTag, StringFog.decrypt("",
                    ""), th, null, false);
        }
    }
}
