/*
 * Builds an error report from a loosely typed argument list and hands it to reportError. The first
 * argument is the method name and the second is the throwable. An optional JSONObject and force
 * flag may follow. The report code joins the parent's name to the hex hash of the method name. Any
 * exception raised while reporting is swallowed, so logging never throws to the caller.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AdErrorLogger extends AdUtils implements Invoker {
    static {
        StringFog.decrypt("", "");
    }

    public static void logError(ActionInput parent, ArrayList args) {
        JSONObject jsonObject;
        boolean force = false;
        String methodName = (String) getArg(args, 0, String.class);
        // The hash is written in hex, and a negative hash gives eight digits. For example, "a"
        // hashes to 97, which becomes "61".
        String code = parent.getName() + StringFog.decrypt("", "") + Integer.toHexString(methodName.hashCode());
        Throwable th = (Throwable) getArg(args, 1, Throwable.class);
        // Accepted shapes are [name, throwable], [name, throwable, json], [name, throwable, json,
        // force] and [name, throwable, force]. A third argument of any other type leaves json null
        // and force false.
        if (args.size() > 2) {
            if (isArgOfType(args, 2, JSONObject.class)) {
                jsonObject = (JSONObject) getArg(args, 2, JSONObject.class);
                if (args.size() > 3 && isArgOfType(args, 3, Boolean.class)) {
                    force = ((Boolean) getArg(args, 3, Boolean.class)).booleanValue();
                }
            } else {
                if (isArgOfType(args, 2, Boolean.class)) {
                    force = ((Boolean) getArg(args, 2, Boolean.class)).booleanValue();
                }
                jsonObject = null;
            }
            String name = parent.getName();
            try {
                reportError(name, methodName, code, th, null, jsonObject, true, false, force);
                return;
            } catch (Throwable ignored) {
                // failures while reporting are swallowed
            }
        } else {
            // With only two arguments there is no JSON payload and force is always false.
            String name = parent.getName();
            try {
                reportError(name, methodName, code, th, null, null, true, false, false);
            } catch (Throwable ignored) {
                // failures while reporting are swallowed
            }
        }
    }

    public AdErrorLogger(int i) {
        super(i);
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        // The call context's input must be an ActionInput, or the cast fails before logging. The
        // method always returns null.
        logError((ActionInput) callContext.input, args);
        return null;
    }
}
