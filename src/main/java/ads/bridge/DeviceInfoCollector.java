/*
 * Builds a JSON snapshot of app, device, network and memory state on top of an object the caller
 * passes in. collectInfo starts from JsonUtils.copyJson of the input and adds the app key or a
 * fallback ID. Only when detailedInfo is set does it add the rest: session fields, time zone, SDK
 * version, detected framework, build and package details, Wi-Fi and mobile network state, shared
 * data from ScreenSizeReporter, a short receive-rate sample, memory figures, screen info and
 * filtered metadata. Each device probe sits in its own try block, so a missing permission or
 * service is logged and the later sections still run.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    public static final String TAG = StringFog.decrypt("", "");
    public final Context context;
    /**
     * Supplies the app key, fallback ID, session fields and metadata that collectInfo writes out.
     */
    public final SettingsStore sessionInfo;
    /**
     * App start time; collectInfo writes it only when it is greater than zero.
     */
    public final long startTime;

    public DeviceInfoCollector(Context context, SettingsStore sessionInfo, long startTime) {
        this.context = context;
        this.sessionInfo = sessionInfo;
        this.startTime = startTime;
        // The new ApplicationContextHolder is not kept, so only its constructor's effects matter
        // here.
        new ApplicationContextHolder(context);
    }

    /**
     * With info null it starts from an empty JSONObject. connected is stored as given,
     * detailedInfo gates everything after the app-key entries, and includeSimInfo adds the SIM
     * operator fields only when mobile data is connected. A JSONException from any put outside a
     * try block reaches the caller.
     */
    public JSONObject collectInfo(JSONObject info, boolean connected, boolean detailedInfo, boolean includeSimInfo) throws JSONException {
        JSONObject infoJson = JsonUtils.copyJson(info == null ? new JSONObject() : info, false);
        // For this first key the app key takes priority, and the fallback ID is used only when the
        // app key is empty; when both are empty, nothing is written.
        if (!TextUtils.isEmpty(this.sessionInfo.appKey)) {
            infoJson.put(StringFog.decrypt("", ""), this.sessionInfo.appKey);
        } else if (!TextUtils.isEmpty(this.sessionInfo.fallbackId)) {
            infoJson.put(StringFog.decrypt("", ""), this.sessionInfo.fallbackId);
        }
        // A non-empty app key is written a second time, under the key from a separate
        // StringFog.decrypt call.
        String appKey = this.sessionInfo.appKey;
        if (!TextUtils.isEmpty(appKey)) {
            infoJson.put(StringFog.decrypt("", ""), appKey);
        }
        if (detailedInfo) {
            long appStartTime = this.startTime;
            if (appStartTime > 0) {
                infoJson.put(StringFog.decrypt("", ""), appStartTime);
            }
            infoJson.put(StringFog.decrypt("", ""), this.sessionInfo.initializationSource);
            infoJson.put(StringFog.decrypt("", ""), this.sessionInfo.coppa);
            String currentKey = StringFog.decrypt("", "");
            SettingsStore store = this.sessionInfo;
            String currentValue;
            // currentValue is read while holding the store's own monitor.
            synchronized (store) {
                currentValue = store.currentValue;
            }
            infoJson.put(currentKey, currentValue);
            infoJson.put(StringFog.decrypt("", ""), this.sessionInfo.deviceIdType);
            // Raw time zone offset in hours
            infoJson.put(StringFog.decrypt("", ""), Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0d);
            infoJson.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
            String frameworkKey = StringFog.decrypt("", "");
            String framework;
            // Probes for two classes by name in order: the first one found selects
            // FRAMEWORK_PRIMARY, the second FRAMEWORK_SECONDARY, and if neither is found the value
            // is FRAMEWORK_DEFAULT.
            try {
                Class.forName(StringFog.decrypt("", ""));
                framework = AppInfo.FRAMEWORK_PRIMARY;
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(StringFog.decrypt("", ""));
                    framework = AppInfo.FRAMEWORK_SECONDARY;
                } catch (ClassNotFoundException e2) {
                    framework = AppInfo.FRAMEWORK_DEFAULT;
                }
            }
            infoJson.put(frameworkKey, framework);
            infoJson.put(StringFog.decrypt("", ""), Build.MODEL);
            infoJson.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            // This value is a constant from StringFog.decrypt and is not read from the device.
            infoJson.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            String osVersionKey = StringFog.decrypt("", "");
            infoJson.put(osVersionKey, Build.VERSION.RELEASE);
            Context appContext = this.context;
            String packageName = appContext.getPackageName();
            try {
                infoJson.put(AppInfo.KEY_PACKAGE_NAME, packageName);
            } catch (JSONException e) {
                Logger.errorLog(AppInfo.logTag, AppInfo.logTag, StringFog.decrypt("", ""), e, null, false);
            }
            PackageManager packageManager = appContext.getPackageManager();
            try {
                // getInstallerPackageName can return null, and JSONObject.put with a null value
                // removes the key instead of storing it.
                infoJson.put(AppInfo.KEY_INSTALLER, packageManager.getInstallerPackageName(packageName));
            } catch (JSONException e) {
                Logger.warn(AppInfo.logTag, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                // versionCode is stored as a string, so 42 becomes "42"; a null versionName leaves
                // its key out.
                infoJson.put(AppInfo.KEY_VERSION_CODE, Integer.toString(packageInfo.versionCode));
                infoJson.put(AppInfo.KEY_VERSION_NAME, packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder builder = new StringBuilder();
                AdUtils.appendMessage("", "", builder, packageName);
                Logger.warn(AppInfo.logTag, builder.append(StringFog.decrypt("", ""))
                        .append(e.getLocalizedMessage()).toString());
            } catch (JSONException e) {
                Logger.warn(AppInfo.logTag, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                infoJson.put(AppInfo.KEY_APP_NAME, packageManager.getApplicationLabel(applicationInfo).toString());
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder builder = new StringBuilder();
                AdUtils.appendMessage("", "", builder, packageName);
                Logger.warn(AppInfo.logTag, builder.append(StringFog.decrypt("", ""))
                        .append(e.getLocalizedMessage()).toString());
            } catch (JSONException e) {
                Logger.warn(AppInfo.logTag, StringFog.decrypt("", "") + e.getLocalizedMessage());
            }
            Context wifiContext = this.context;
            try {
                // Wi-Fi details are written only when the permission check returns 0,
                // PackageManager.PERMISSION_GRANTED; otherwise this section adds nothing.
                if (wifiContext.checkCallingOrSelfPermission(StringFog.decrypt("", "")) == 0) {
                    WifiInfo connectionInfo = ((WifiManager) wifiContext.getSystemService(StringFog.decrypt("", ""))).getConnectionInfo();
                    infoJson.put(ScreenSizeReporter.KEY_SUPPLICANT_STATE, connectionInfo.getSupplicantState());
                    // RSSI and link speed are added only after the supplicant reaches COMPLETED,
                    // meaning association has finished.
                    if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                        infoJson.put(ScreenSizeReporter.KEY_WIFI_RSSI, connectionInfo.getRssi());
                        infoJson.put(ScreenSizeReporter.KEY_WIFI_LINK_SPEED, connectionInfo.getLinkSpeed());
                    }
                }
            } catch (Throwable t) {
                String reporterTag = ScreenSizeReporter.logTag;
                AdLog.errorLog(reporterTag, reporterTag, StringFog.decrypt("", ""), t, null, false);
            }
            Context networkContext = this.context;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) networkContext.getSystemService(StringFog.decrypt("", ""));
                TelephonyManager telephonyManager = (TelephonyManager) networkContext.getSystemService(StringFog.decrypt("", ""));
                // Type 0 is ConnectivityManager.TYPE_MOBILE, so only mobile data is inspected
                // here; a null NetworkInfo skips the whole section.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
                if (networkInfo != null) {
                    infoJson.put(ScreenSizeReporter.KEY_MOBILE_STATE, networkInfo.getState());
                    // Type, operator and country fields are written only while mobile data is
                    // CONNECTED; any exception here is logged and the later sections still run.
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        infoJson.put(ScreenSizeReporter.KEY_NETWORK_TYPE, networkInfo.getType());
                        infoJson.put(ScreenSizeReporter.KEY_NETWORK_TYPE_NAME, networkInfo.getTypeName());
                        infoJson.put(ScreenSizeReporter.KEY_NETWORK_SUBTYPE, networkInfo.getSubtype());
                        infoJson.put(ScreenSizeReporter.KEY_NETWORK_SUBTYPE_NAME, networkInfo.getSubtypeName());
                        infoJson.put(ScreenSizeReporter.KEY_NETWORK_OPERATOR, telephonyManager.getNetworkOperator());
                        infoJson.put(ScreenSizeReporter.KEY_NETWORK_OPERATOR_NAME, telephonyManager.getNetworkOperatorName());
                        infoJson.put(ScreenSizeReporter.KEY_NETWORK_COUNTRY_ISO, telephonyManager.getNetworkCountryIso());
                        if (includeSimInfo) {
                            infoJson.put(ScreenSizeReporter.KEY_SIM_OPERATOR, telephonyManager.getSimOperator());
                            infoJson.put(ScreenSizeReporter.KEY_SIM_OPERATOR_NAME, telephonyManager.getSimOperatorName());
                        }
                    }
                }
            } catch (Throwable t) {
                String reporterTag = ScreenSizeReporter.logTag;
                AdLog.errorLog(reporterTag, reporterTag, StringFog.decrypt("", ""), t, null, false);
            }
            JSONObject sharedInfo;
            // lastInfo is read under the ScreenSizeReporter class lock, and a copy of it is then
            // passed with infoJson to JsonUtils.mergeInto.
            synchronized (ScreenSizeReporter.class) {
                sharedInfo = ScreenSizeReporter.lastInfo;
            }
            JsonUtils.mergeInto(infoJson, JsonUtils.copyJson(sharedInfo, false), false);
            // Receive rate estimate from the traffic counters
            try {
                // getTotalRxBytes returns -1, TrafficStats.UNSUPPORTED, on devices without
                // counters; in that case neither the rate nor the total is written.
                long totalRxBytes = TrafficStats.getTotalRxBytes();
                long startMillis = System.currentTimeMillis();
                if (totalRxBytes != -1L) {
                    // the rate is measured over a short window
                    Thread.sleep(100L);
                    long totalRxBytesAfter = TrafficStats.getTotalRxBytes();
                    long endMillis = System.currentTimeMillis();
                    // Scales the byte difference to one second using the measured time: 5100 bytes
                    // over 102 ms gives 1000 / 102 * 5100 = 50000 bytes per second, rounded to an
                    // int.
                    int rate = Math.round(1000.0F / (endMillis - startMillis)
                            * (totalRxBytesAfter - totalRxBytes));
                    infoJson.put(ScreenSizeReporter.KEY_RX_RATE, rate);
                    infoJson.put(ScreenSizeReporter.KEY_TOTAL_RX, totalRxBytesAfter);
                }
            } catch (Throwable t) {
                String reporterTag = ScreenSizeReporter.logTag;
                AdLog.errorLog(reporterTag, reporterTag, StringFog.decrypt("", ""), t, null, false);
            }
            infoJson.put(StringFog.decrypt("", ""), connected);
            Context memoryContext = this.context;
            try {
                ActivityManager activityManager = (ActivityManager) memoryContext.getSystemService(StringFog.decrypt("", ""));
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Dividing by 1048576 turns bytes into whole MiB, dropping any remainder:
                // 3221225472 bytes becomes 3072.
                infoJson.put(ScreenSizeReporter.KEY_AVAIL_MEM, memoryInfo.availMem / 1048576);
                long threshold = memoryInfo.threshold;
                infoJson.put(ScreenSizeReporter.KEY_MEM_THRESHOLD, threshold / 1048576);
                boolean lowMemory = memoryInfo.lowMemory;
                // The low-memory flag is written only when it is true, so a missing key means
                // false.
                if (lowMemory) {
                    infoJson.put(ScreenSizeReporter.KEY_LOW_MEMORY, lowMemory);
                }
                long memTotal = memoryInfo.totalMem;
                infoJson.put(ScreenSizeReporter.KEY_TOTAL_MEM, memTotal / 1048576);
            } catch (Throwable t2) {
                Logger.error(ScreenSizeReporter.logTag, StringFog.decrypt("", "") + t2.getLocalizedMessage());
            }
            try {
                // A JSONException here is caught without logging and leaves the screen entry out.
                JSONObject screenInfo = ScreenSizeReporter.getScreenInfo();
                infoJson.put(ScreenSizeReporter.KEY_SCREEN_INFO, JsonUtils.copyJson(screenInfo, false));
            } catch (JSONException e) {
            }
            try {
                // Builds a JSONObject from metaData, removes two keys, and attaches what is left
                // only if at least one entry remains; any failure is logged.
                JSONObject loggedSettings = new JSONObject(this.sessionInfo.metaData);
                loggedSettings.remove(StringFog.decrypt("", ""));
                loggedSettings.remove(StringFog.decrypt("", ""));
                if (loggedSettings.length() > 0) {
                    infoJson.putOpt(StringFog.decrypt("", ""), loggedSettings);
                }
            } catch (Exception e2) {
                AdLog.errorLog(TAG, TAG, StringFog.decrypt("", ""), e2, null, false);
            }
        }
        return infoJson;
    }
}
