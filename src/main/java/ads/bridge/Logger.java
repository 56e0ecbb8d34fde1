package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;


public abstract class Logger {
  static {
      StringFog.decrypt("", "");
  }


  public static void error(String label1, String str) {
      errorLog(label1, label1, str, null, null, false);
  }

  public static void errorFlag(String label1, String str, boolean z) {
      errorLog(label1, label1, str, null, null, z);
  }

  public static void errorAlways(String label1, String str) {
      errorLog(label1, label1, str, null, null, true);
  }

  public static void warn(String label1, String str) {
      if (isLoggingEnabled())
          Log.w(getTag(label1), str);
  }

  public static void debug(String label1, String str) {
      debugLog(label1, label1, str, null, false);
  }

  public static void debugAlways(String label1, String str) {
      debugLog(label1, label1, str, null, true);
  }

  public static void verbose(String tag, String label, String str, boolean keyPressed) {
      if (isLoggingEnabled())
          Log.v(getTag(tag), str);
      else if (keyPressed && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE))
          Log.v(getTag(label), str);
  }

  public static void debugLog(String str, String str2, String str3, Object obj, boolean z) {
      if (obj != null)
          str3 = str3 + "\n" + obj.toString();
      if (isLoggingEnabled())
          Log.d(getTag(str), str3);
      else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG))
          Log.d(getTag(str2), str3);
  }

  public static void errorLog(String str, String str2, String str3, Throwable th, BridgeException bridgeException, boolean z) {
      if (isLoggingEnabled())
          Log.e(getTag(str), bridgeException != null ? str3 + "\n" + bridgeException : str3, th);
      else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR))
          Log.e(getTag(str2), bridgeException != null ? str3 + "\n" + bridgeException : str3, th);
  }

    public static String getTag(String str) {
        return StringUtils.concat("", "", str);
    }

    public static ISAdQualityLogLevel getLogLevel() {
        AdQualityCore singleton = AdQualityCore.getInstance();
        ISAdQualityLogLevel level;
        synchronized (singleton) {
            level = singleton.logLevel;
        }
        return level;
    }

    public static boolean isLoggingEnabled() {
        AdQualityCore adQualityCore = AdQualityCore.getInstance();
        boolean enabled;
        synchronized (adQualityCore) {
            enabled = adQualityCore.loggingEnabled;
        }
        return enabled;
    }

    public static void infoLog(String str, String str2, String str3, boolean z) {
        if (isLoggingEnabled()) {
            Log.i(getTag(str), str3);
        } else if (z && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(getTag(str2), str3);
        }
    }
}
