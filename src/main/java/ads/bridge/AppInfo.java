package ads.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AppInfo {
    public static final String logTag = StringFog.decrypt("", "");

    public static final String constantB = StringFog.decrypt("", "");
    public static final String constantC = StringFog.decrypt("", "");
    public static final String constantD = StringFog.decrypt("", "");
    public static final String constantE = StringFog.decrypt("", "");
    public static final String constantF = StringFog.decrypt("", "");
    public static final String constantG = StringFog.decrypt("", "");
    public static final String constantH = StringFog.decrypt("", "");
    public static final String constantI = StringFog.decrypt("", "");
    public static String getVersionName(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        String packageName = ctx.getPackageName();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder sb = new StringBuilder();
            AdUtils.appendAndBuild("", "", sb, packageName);
            sb.append(StringFog.decrypt("", ""));
            sb.append(e.getLocalizedMessage());
            Logger.debug(logTag, sb.toString());
            return null;
        }
    }
}
