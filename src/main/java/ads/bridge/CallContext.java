package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class for several small holders, chosen by kind:
 * 0: the options list of an object-graph search (WebClientFactory);
 * 22: the connector status tracker of the controller (name -> ErrorReporter);
 * 24: the session manager, for its periodic flush (a Runnable on the SDK thread) and its app events (ClickTask);
 * 25: the init task, handed to the configuration (read back as target);
 * the script runtime's call context carries the calling ActionInput in input.
 */
public final class CallContext {
    public final int kind;
    public final Object target;
    public Object input;
    public final HashMap reporters = new HashMap();

    public CallContext(int kind) {
        this(null, kind);
    }

    public CallContext(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The status reporter (ErrorReporter) of a connector, by name. */
    public final synchronized <T> T findReporter(String name) {
        return (T) reporters.get(name);
    }

    /** The init result: success when the connectors are not awaited (not ready), else when none is still loading. */
    public final synchronized boolean completeInit(boolean ready) {
        if (!ready) {
            return true;
        }
        for (Object value : reporters.values()) {
            LogSeverity severity = ((ErrorReporter) value).severity;
            if (severity == LogSeverity.STARTED || severity == LogSeverity.DISPATCHED) {
                return false;
            }
        }
        return true;
    }

    /** The event payload naming the activity an event happened in. */
    public static JSONObject withActivity(CallContext context, Activity activity) {
        JSONObject json = new JSONObject();
        if (activity != null) {
            try {
                json.put(StringFog.decrypt("", ""), activity.getClass().getName());
            } catch (JSONException ignored) {
            }
        }
        return json;
    }
}
