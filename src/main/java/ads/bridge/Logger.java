/*
 * Static helpers over android.util.Log whose output is gated by the shared AdQualityCore settings.
 * When the core's loggingEnabled flag is set, a message is logged under the tag argument.
 * Otherwise it is printed only when the caller forces it and the core's log level admits that
 * message's level, and then under levelTag. The error and debug wrappers pass the same tag for
 * both and differ only in the force flag. Both settings are read while holding the core
 * singleton's monitor.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;


public abstract class Logger {
  static {
      StringFog.decrypt("", "");
  }


  public static void error(String tag, String message) {
      errorLog(tag, tag, message, null, null, false);
  }

  public static void errorFlag(String tag, String message, boolean force) {
      errorLog(tag, tag, message, null, null, force);
  }

  public static void errorAlways(String tag, String message) {
      errorLog(tag, tag, message, null, null, true);
  }

  public static void warn(String tag, String message) {
      // Unlike the other levels, warnings have no forced path, so they appear only while logging
      // is enabled.
      if (isLoggingEnabled())
          Log.w(getTag(tag), message);
  }

  public static void debug(String tag, String message) {
      debugLog(tag, tag, message, null, false);
  }

  public static void debugAlways(String tag, String message) {
      debugLog(tag, tag, message, null, true);
  }

  public static void verbose(String tag, String levelTag, String message, boolean force) {
      if (isLoggingEnabled())
          Log.v(getTag(tag), message);
      else if (force && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE))
          Log.v(getTag(levelTag), message);
  }

  public static void debugLog(String tag, String levelTag, String message, Object detail, boolean force) {
      // The detail is appended on a new line before the branch, so both output paths include it.
      if (detail != null)
          message = message + "\n" + detail.toString();
      if (isLoggingEnabled())
          Log.d(getTag(tag), message);
      else if (force && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG))
          Log.d(getTag(levelTag), message);
  }

  public static void errorLog(String tag, String levelTag, String message, Throwable th, BridgeException bridgeException, boolean force) {
      // A non-null BridgeException is appended after a newline. The Throwable goes to Log.e as its
      // own argument so its stack trace is printed.
      if (isLoggingEnabled())
          Log.e(getTag(tag), bridgeException != null ? message + "\n" + bridgeException : message, th);
      else if (force && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR))
          Log.e(getTag(levelTag), bridgeException != null ? message + "\n" + bridgeException : message, th);
  }

    public static String getTag(String tag) {
        // Builds the Android tag by joining two constant parts with the caller's tag through
        // StringUtils.concat.
        return StringUtils.concat("", "", tag);
    }

    public static ISAdQualityLogLevel getLogLevel() {
        AdQualityCore singleton = AdQualityCore.getInstance();
        ISAdQualityLogLevel level;
        // The level is read under the singleton's lock and then returned, so callers never hold
        // that lock while they log.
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

    public static void infoLog(String tag, String levelTag, String message, boolean force) {
        if (isLoggingEnabled()) {
            Log.i(getTag(tag), message);
        } else if (force && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(getTag(levelTag), message);
        }
    }
}
