/*
 * Static helpers that send one error report through AdUtils.reportError. Each report is keyed by
 * module and by a hex hash of the message, and any failure of the reporting itself is dropped.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;


public abstract class ErrorReporting {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        StringFog.decrypt("", "");
    }

    public static void report(String module, String message, Exception ex) {
        reportDetailed(module, message, ex, null);
    }

    public static void report(String module, String message, Throwable ex, BridgeException details) {
        reportDetailed(module, message, ex, details);
    }

    public static void reportDetailed(String module,
                                      String message,
                                      Throwable ex,
                                      BridgeException details) {
        String loc = StringUtils.concat("", "", module);
        // Equal messages share a code. For example, "a" hashes to 97, which gives "61". A null
        // message throws NullPointerException here, before the try is reached.
        String code = Integer.toHexString(message.hashCode());
        try {
            // Anything thrown while reporting is swallowed, so a failing report does not reach the
            // caller.
            AdUtils.reportError(loc, message, code, ex, details, null, true, false, false);
        } catch (Throwable ignored) {
        }
    }
}
