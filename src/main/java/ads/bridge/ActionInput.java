/*
 * Binds one network entry's script program to the bridge. The constructor takes the entry from the
 * session, builds a new variable scope over the given settings and a call context that points back
 * at this object, then compiles each function of the entry's program into a ScriptExecutor kept by
 * name. Events reach the program through dispatch, which looks up a handler by a prefixed name and
 * runs it in the shared scope with this object as input. getItems turns the entry's item array
 * into AdQualityAdInfo objects.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ads.core.AdSession;


public final class ActionInput {
    /**
     * Action names and a key prefix, each resolved from a hidden string once, when the class
     * initializes.
     */
    public static final String ACTION_TRACK = StringFog.decrypt("", "");
    public static final String ACTION_CALLBACK = StringFog.decrypt("", "");
    public static final String ACTION_WEB_VIEW = StringFog.decrypt("", "");
    public static final String ACTION_ACTIVITY = StringFog.decrypt("", "");
    public static final String ACTION_PROXY = StringFog.decrypt("", "");
    public static final String KEY_PREFIX = StringFog.decrypt("", "");

    public final TaskInvoker bridge;
    public final AdSession session;
    public final AdNetworkEntry entry;
    public final VariableScope scope;
    public final CallContext callContext;
    /**
     * Compiled handlers by name; only load fills this map and only findScript reads it.
     */
    public final HashMap<String, ScriptExecutor> functions = new HashMap<>();
    public ActionInput owner;
    public JSONObject config = new JSONObject();
    public final Cache cache = new Cache();
    /**
     * Holds the last AdQualityAdInfo recorded per action by markHandled; an action handled twice
     * keeps only the later info.
     */
    public final HashMap<String, AdQualityAdInfo> handled = new HashMap<>();
    public ActivityCallback activityCallback;
    public proxy.ProxyConfig proxy;

    public ActionInput(Object unit, Object gateway, TaskInvoker bridge, AdSession session, VariableScope settings) {
        this.bridge = bridge;
        this.session = session;
        // The same scope object is passed to every handler that dispatch runs, so all handlers of
        // this input share it.
        this.scope = new VariableScope(null, settings, true);
        this.callContext = new CallContext(this, 1);
        // input is assigned again after construction, so the field refers to this object whatever
        // the CallContext constructor stores.
        this.callContext.input = this;
        // session.second must hold an AdNetworkEntry; any other type throws ClassCastException and
        // no input is built.
        this.entry = (AdNetworkEntry) session.second;
        // entry must be assigned before this call. When the entry's JSON has no program object,
        // optJSONObject yields null, load returns at once, and every later dispatch finds no
        // handler.
        load(this.entry.adId, this.entry.key, this.entry.json.optJSONObject(StringFog.decrypt("", "")));
    }

    public final String getName() {
        return this.entry.adId;
    }

    public final String getLabel() {
        return this.entry.key;
    }

    // The loader: one ScriptExecutor per function of the program, each after the one before it.
    public final void load(String tag, String label, JSONObject program) {
        if (program == null) {
            return;
        }
        ScriptExecutor previous = null;
        Iterator<String> names = program.keys();
        while (names.hasNext()) {
            String name = names.next();
            // Values that are not JSON objects are skipped; the chain links the next executor to
            // the last one actually built.
            JSONObject function = program.optJSONObject(name);
            if (function != null) {
                previous = new ScriptExecutor(tag, label, name, function, previous);
                this.functions.put(previous.name, previous);
            }
        }
    }

    /** The program's items: what each asks to watch (AdQualityTask hooks them by their id). */
    public final ArrayList getItems() {
        ArrayList items = new ArrayList();
        // A missing array gives an empty list, and elements that are not objects are skipped.
        JSONArray array = this.entry.json.optJSONArray(StringFog.decrypt("", ""));
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                items.add(new AdQualityAdInfo(item));
            }
        }
        return items;
    }

    /** An item's tracking config, or null when it has none. */
    public final JSONObject resolveExtras(JSONObject extras) {
        // The argument comes back unchanged, so a null input gives null.
        return extras;
    }

    /** An item's names (class names for the activity hook) as strings. */
    public final ArrayList resolveItems(ArrayList items) {
        ArrayList names = new ArrayList();
        for (Object item : items) {
            // String.valueOf turns a null item into the text "null" rather than throwing.
            names.add(String.valueOf(item));
        }
        return names;
    }

    public final void markHandled(String action, AdQualityAdInfo info) {
        this.handled.put(action, info);
    }

    public final ScriptExecutor findScript(String name) {
        // Whitespace around the name is ignored, so " show " finds the handler named "show".
        return this.functions.get(StringUtils.trimToNull(name));
    }

    // An event runs the program's handler of that name; the thread variant is told by a hidden decoration.
    public static void dispatch(ActionInput input, String name, boolean immediate, boolean background, List args) {
        // immediate wins over background: with both true, the first prefix is used. The prefix
        // goes in front of the event name before lookup.
        String decoration = immediate ? StringFog.decrypt("", "") : background ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
        ScriptExecutor handler = input.findScript(decoration + name);
        // An event with no matching handler is silently ignored.
        if (handler == null) {
            return;
        }
        // Failures are logged under the entry's ad id and never rethrown, so a failing handler
        // does not stop the caller's event.
        try {
            handler.resolve(input.scope, input, args);
        } catch (BridgeException e) {
            e.logError(input.getName());
        } catch (Throwable t) {
            ErrorReporting.reportDetailed(input.getName(), StringFog.decrypt("", "") + name, t, null);
        }
    }
}
