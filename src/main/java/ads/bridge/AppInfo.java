/*
 * Holds string constants for framework names and app-info keys, plus a helper that reads the
 * running app's version name from the PackageManager and logs the failure when the lookup cannot
 * be made.
 */
package ads.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AppInfo {
    public static final String logTag = StringFog.decrypt("", "");

    public static final String FRAMEWORK_PRIMARY = StringFog.decrypt("", "");
    public static final String FRAMEWORK_SECONDARY = StringFog.decrypt("", "");
    public static final String FRAMEWORK_DEFAULT = StringFog.decrypt("", "");
    public static final String KEY_PACKAGE_NAME = StringFog.decrypt("", "");
    public static final String KEY_INSTALLER = StringFog.decrypt("", "");
    public static final String KEY_VERSION_CODE = StringFog.decrypt("", "");
    public static final String KEY_VERSION_NAME = StringFog.decrypt("", "");
    public static final String KEY_APP_NAME = StringFog.decrypt("", "");
    /**
     * Looks up the context's own package with flags 0 and returns its versionName.
     */
    public static String getVersionName(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        String packageName = ctx.getPackageName();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder sb = new StringBuilder();
            AdUtils.appendInfo("", "", sb, packageName);
            sb.append(StringFog.decrypt("", ""));
            sb.append(e.getLocalizedMessage());
            AdLog.debug(logTag, sb.toString());
            return null;
        }
    }
}
